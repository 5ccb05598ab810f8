/*
 * Source-only annotation for fields and functions, so it is dropped from compiled output.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
public annotation class FieldOrMethodMarker
