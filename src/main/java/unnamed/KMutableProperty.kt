/*
 * Declares a readable property type that can be invoked without arguments and exposes its delegate
 * and getter.
 */
package unnamed

public interface KMutableProperty<V> : KProperty<V>, Function0<V> {

    public fun get(): V

    public val delegate: Any?

    public val getter: MutableGetter<V>


    public interface MutableGetter<V>: KProperty.MutableAccessor<V>, Function0<V>


}
