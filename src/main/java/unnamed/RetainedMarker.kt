/*
 * Annotation with binary retention and default targets, itself tagged with two markers.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@MetadataMarker
@ImmutableMarker
annotation class RetainedMarker
