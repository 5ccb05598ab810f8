/*
 * Documented marker retained in binaries, declared without @Target, so Kotlin's default targets
 * apply.
 */
package unnamed

@BinaryOnly
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@MetadataMarker
@AnnotationTypeMarker
@ImmutableMarker
annotation class DocumentedMarker
