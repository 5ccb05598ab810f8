/*
 * Callable with three contravariant parameters and a covariant result of type R.
 */
package unnamed

public interface SuspendFunction3<in P1, in P2, in P3, out R>: SuspendFunctionBase<R> {

    public operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
