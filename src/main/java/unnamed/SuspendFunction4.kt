/*
 * Callable with four contravariant parameters and a covariant result of type R.
 */
package unnamed

public interface SuspendFunction4<in P1, in P2, in P3, in P4, out R>: SuspendFunctionBase<R> {

    public operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
