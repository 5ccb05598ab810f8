/*
 * Meta-annotation for annotation classes, kept in class files but invisible to reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@MetadataMarker
@TypeMarker
annotation class ClassRetainedAnnotationType
