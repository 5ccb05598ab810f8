/*
 * Generic interface exposing a single getter that returns a value of type T.
 */
package unnamed

public interface ValueHolder<T> {
    public abstract fun getValue(): T
}
