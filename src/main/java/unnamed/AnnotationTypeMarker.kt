package unnamed

/**
 * Only annotation classes can carry it. It is kept in class files but hidden from reflection.
 * Only annotation classes may carry it, and it appears in generated docs.
 */
@TypeMarker
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@MetadataMarker
@MetaMarker
@ApiMarker
@ImmutableMarker
annotation class AnnotationTypeMarker
