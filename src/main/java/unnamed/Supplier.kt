/*
 * Zero-argument producer of R, extending SuspendFunctionBase with a plain invoke.
 */
package unnamed

internal interface Supplier<R> : SuspendFunctionBase<R> {
    fun invoke(): R
}
