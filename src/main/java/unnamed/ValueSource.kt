/*
 * Combines a BoundProperty with a ValueFlow of V; Callback is a collector that is also a (T, V)
 * function.
 */
package unnamed

public interface ValueSource<T, V> : BoundProperty<T, V>, ValueFlow<V> {
    public interface Callback<T, V> : ValueFlow.ValueFlowCollector<V>, (T, V) -> Unit
}
