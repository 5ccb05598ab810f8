package unnamed

/**
 * Only annotation classes can carry it. It is kept in class files but hidden from reflection.
 */
@TypeMarker
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@MetadataMarker
@ImmutableMarker
annotation class AnnotationTypeMarker
