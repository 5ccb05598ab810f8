/*
 * Documented annotation for classes and functions, kept in compiled binaries.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
public annotation class MemberMarker
