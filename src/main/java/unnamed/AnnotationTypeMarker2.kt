package unnamed

/**
 * Only annotation classes may carry it, and it appears in generated docs.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@MetaMarker
@ApiMarker
public annotation class AnnotationTypeMarker
