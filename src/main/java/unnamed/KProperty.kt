/*
 * Declares a callable property type that reports its const and lateinit flags and defines nested
 * accessor types.
 */
package unnamed

import kotlin.reflect.KCallable
import kotlin.reflect.KFunction

public interface KProperty<V>: KCallable<V> {

    public val isConst:Boolean

    public val isLateinit: Boolean

    public interface MutableAccessor<V> : Accessor<V>, KFunction<V>

    public interface Accessor<V>

}
