/*
 * Binary-retained meta-annotation that may be applied only to annotation classes.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@MetadataMarker
@AnnotationMetaMarker
@TypeMarker
annotation class RetainedAnnotationType
