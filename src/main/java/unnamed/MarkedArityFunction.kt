/*
 * Combines SuspendFunctionBase and ArityFunction under the ApiMarker annotation without adding any
 * members.
 */
package unnamed

@ApiMarker
interface MarkedArityFunction<R> : SuspendFunctionBase<R>, ArityFunction<R>
