/*
 * Function-only annotation kept in compiled output but hidden from reflection.
 */
package unnamed

@AnnotationTypeOnly
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@MetadataMarker
@ApiMarker
annotation class MethodAnnotation
