/*
 * Declares property types that can also be called with a receiver to get the value.
 */
package unnamed

public interface BoundProperty<T, V> : KProperty<V>, Function1<T, V> {

    public interface BoundAccessor<T, V>: KProperty.MutableAccessor<V>,Function1<T, V>
}
