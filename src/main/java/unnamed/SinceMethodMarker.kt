/*
 * A marker for functions that is kept in compiled class files but cannot be read by runtime
 * reflection.
 */
package unnamed

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
public annotation class SinceMethodMarker
