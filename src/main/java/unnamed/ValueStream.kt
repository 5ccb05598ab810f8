package unnamed

/**
 * Joins KMutableProperty and ValueFlow. Its collector also maps V to Unit.
 */
interface ValueStream<V> : KMutableProperty<V>, ValueFlow<V> {
    interface ValueStreamCollector<V> : ValueFlow.ValueFlowCollector<V>, (V) -> Unit
}
