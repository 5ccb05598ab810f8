package unnamed

/**
 * Adds only the isConst and isLateinit flags. Accessor declares no members.
 */
public interface KProperty<V>: ReflectCallable<V> {

    public val isConst:Boolean

    public val isLateinit: Boolean

    public interface MutableAccessor<V> : Accessor<V>, ReflectFunction<V>

    public interface Accessor<V>

}
