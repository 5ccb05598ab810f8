/*
 * Glide factory that wraps each InputStream passed to build in an InputStreamRewinder backed by
 * the shared ArrayPool, letting the decoder reset and reread the stream.
 */
package unnamed;

import java.io.InputStream;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class StreamLoaderFactory implements DataRewinder.Factory {
    public final ArrayPool pool;

    public StreamLoaderFactory(ArrayPool pool) {
        this.pool = pool;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final DataRewinder build(Object obj) {
        return new InputStreamRewinder((InputStream) obj, this.pool);
    }
}
