package unnamed;

import java.io.InputStream;

/**
 * Supplies loaders for InputStream data; every loader built here shares the same pool.
 */
public final class StreamLoaderFactory implements ModelLoaders.ModelLoaderFactory {
    public final ArrayPool pool;

    public StreamLoaderFactory(ArrayPool pool) {
        this.pool = pool;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final ModelLoaders build(Object obj) {
        return new StreamDecoder((InputStream) obj, this.pool);
    }
}
