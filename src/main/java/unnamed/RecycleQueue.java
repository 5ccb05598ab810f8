package unnamed;

import com.bumptech.glide.util.LruCache;

/**
 * Size-bounded cache of model entries.
 */
public final class RecycleQueue extends LruCache {

    public RecycleQueue(long j) {
        super(j);
    }
}
