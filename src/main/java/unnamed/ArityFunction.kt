/*
 * Extends SuspendFunctionBase with a read-only Int arity property for implementers.
 */
package unnamed

interface ArityFunction<R> : SuspendFunctionBase<R> {
    val arity: Int
}
