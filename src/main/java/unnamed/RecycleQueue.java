package unnamed;

import java.util.ArrayDeque;

/**
 * Size-bounded cache whose evicted PooledEntry objects go back to PooledEntry.POOL for reuse.
 */
public final class RecycleQueue extends SizedCache {

    // Evicted entries go back to the shared pool
    @Override
    public final void onItemEvicted(Object obj, Object obj2) {
        PooledEntry entry = (PooledEntry) obj;
        // Throws NullPointerException on a null entry before it reaches the pool.
        entry.getClass();
        ArrayDeque arrayDeque = PooledEntry.POOL;
        // The pool is shared by all instances, so access locks the deque itself.
        synchronized (arrayDeque) {
            arrayDeque.offer(entry);
        }
    }

    public RecycleQueue(long j) {
        super(j);
    }
}
