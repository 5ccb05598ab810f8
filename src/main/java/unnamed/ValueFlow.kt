package unnamed

import kotlin.reflect.KFunction

interface ValueFlow<V> : KProperty<V> {

    /**
     * Its collector combines property access with a KFunction producing Unit.
     */
    interface ValueFlowCollector<V> : KProperty.Accessor<V>, KFunction<Unit>
}
