package unnamed

/**
 * Empty target list, so this annotation cannot be applied anywhere.
 */
@Target()
@Retention(AnnotationRetention.BINARY)
public annotation class InternalMarker
