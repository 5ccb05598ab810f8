package unnamed

interface ValueFlow<V> : PropertyRef<V> {

    /**
     * Its collector combines property access with a Collector producing Unit.
     */
    interface ValueFlowCollector<V> : PropertyRef.Access<V>, Collector<Unit>
}
