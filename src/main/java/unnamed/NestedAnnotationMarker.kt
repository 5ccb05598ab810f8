/*
 * Binary-retained marker, itself tagged AnnotationTypeMarker, that uses Kotlin's default targets.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@MetadataMarker
@AnnotationTypeMarker
annotation class NestedAnnotationMarker
