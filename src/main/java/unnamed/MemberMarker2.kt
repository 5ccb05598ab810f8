/*
 * Documented marker for fields and functions, stored in compiled output but not visible through
 * reflection.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
public annotation class MemberMarker2
