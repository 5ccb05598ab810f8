/*
 * A documented marker for functions that is kept only in source and is dropped when compiled.
 */
package unnamed

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
public annotation class DeprecatedMethodMarker2
