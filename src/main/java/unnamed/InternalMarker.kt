package unnamed

/**
 * Classes only, such as the AnnotatedMarker interface.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
public annotation class InternalMarker
