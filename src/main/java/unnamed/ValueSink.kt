/*
 * A single-method consumer whose accept takes a value of any type, whatever T is.
 */
package unnamed

public fun interface ValueSink<T> {
    public fun accept(value: Any?)
}
