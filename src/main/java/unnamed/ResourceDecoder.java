package unnamed;

import java.io.IOException;

/**
 * canHandle reports whether a source fits; decode receives the target width and height.
 */
public interface ResourceDecoder<T, Z> {
    boolean canHandle(Object source, EncodeOptions options) throws IOException;
    Resource decode(Object source, int width, int height, EncodeOptions options) throws IOException;
}
