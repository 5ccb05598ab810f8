/*
 * Annotation for classes, kept in binaries and itself tagged ApiMarker and TypeMarker.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@ApiMarker
@TypeMarker
public annotation class ClassMarker
