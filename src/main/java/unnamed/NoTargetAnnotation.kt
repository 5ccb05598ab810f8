/*
 * Binary-retained annotation whose empty target list lets it annotate no declaration.
 */
package unnamed

@AnnotationTypeOnly
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target()
@MetadataMarker
@ApiMarker
annotation class NoTargetAnnotation
