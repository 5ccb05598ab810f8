package unnamed

/**
 * Same targets and retention as AnnotationTypeMarker. Only annotation classes qualify.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@MetaMarker
@ApiMarker
public annotation class AnnotationTypeMarker2
