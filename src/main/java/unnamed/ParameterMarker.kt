/*
 * Annotation for value parameters, kept in class files but not visible through reflection, and
 * itself tagged ApiMarker.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.VALUE_PARAMETER)
@ApiMarker
public annotation class ParameterMarker
