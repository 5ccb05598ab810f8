/*
 * Documented marker retained in binaries that may be placed only on functions.
 */
package unnamed

@BinaryOnly
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
)
@MetadataMarker
@TypeMarker
annotation class MethodMarker
