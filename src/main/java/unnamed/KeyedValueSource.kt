/*
 * Combines a three-type PropertyFunction with a ValueFlow of V; KeyedCallback is a collector that
 * is also a (D, E, V) function.
 */
package unnamed

public interface KeyedValueSource<D, E, V> : PropertyFunction<D, E, V>, ValueFlow<V> {
    public interface KeyedCallback<D, E, V> : ValueFlow.ValueFlowCollector<V>, (D, E, V) -> Unit
}
