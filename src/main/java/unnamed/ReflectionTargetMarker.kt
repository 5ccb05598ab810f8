/*
 * A marker for fields and functions that is kept in compiled class files.
 */
package unnamed

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
public annotation class ReflectionTargetMarker
