/*
 * Documented marker retained in binaries that may be placed only on fields.
 */
package unnamed

@BinaryOnly
@Target(AnnotationTarget.FIELD)
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@MetadataMarker
@TypeMarker
annotation class FieldMarker
