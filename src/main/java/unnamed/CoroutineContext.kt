/*
 * Declares a keyed context. Elements are looked up by their Key, merged with plus, removed with
 * minusKey and visited with fold. Each Element is also a context in its own right.
 */
package unnamed

@ImmutableMarker
public interface CoroutineContext {
    public operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E?
    public fun <R> fold(initialMethod: R, operation: (Any?, CoroutineContext.Element) -> Any?): R
    public operator fun plus(context: CoroutineContext): CoroutineContext
    public fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext

    public interface Key<E : CoroutineContext.Element>

    public interface Element : CoroutineContext {
        public fun getKey(): CoroutineContext.Key<*>
    }
}
