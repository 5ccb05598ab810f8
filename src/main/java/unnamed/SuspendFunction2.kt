/*
 * Callable with two contravariant parameters and a covariant result of type R.
 */
package unnamed

public interface SuspendFunction2<in P1, in P2, out R>: SuspendFunctionBase<R> {

    public operator fun invoke(p1: P1, p2: P2): R
}
