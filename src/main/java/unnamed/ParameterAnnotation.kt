/*
 * Binary-retained marker that may be placed on functions and value parameters.
 */
package unnamed

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
)
@Retention(AnnotationRetention.BINARY)
@MetadataMarker
@TypeMarker
@ImmutableMarker
@ApiMarker
annotation class ParameterAnnotation
