/*
 * IOException for HTTP failures. One constructor appends the status code, as in "Bad response,
 * status code: 404", and keeps the cause.
 */
package unnamed;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public HttpStatusException(String message, int statusCode, IOException err) {
        super(message + ", status code: " + statusCode, err);
    }

    public HttpStatusException(String message) {
        super(message);
    }
}
