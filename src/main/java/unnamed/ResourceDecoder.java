/*
 * Decoder contract: canHandle tests whether a source suits the given options, and decode turns it
 * into a Resource at the requested width and height.
 */
package unnamed;

import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder<T, Z> {
    boolean canHandle(Object source, Options options) throws IOException;
    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
