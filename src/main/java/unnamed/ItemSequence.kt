/*
 * A single-method interface, usable as a lambda, whose iterator has no fixed element type.
 */
package unnamed

public fun interface ItemSequence<T> {
    public fun iterator(): Iterator<*>
}
