/*
 * A property that can also be called with two arguments of types D and E, and so can its accessor.
 */
package unnamed

public interface PropertyFunction<D, E, V> : KProperty<V>, (D, E) -> V {
    public interface Accessor<D, E, V> : KProperty.Accessor<V>, (D, E) -> V
}
