/*
 * Documented marker retained in binaries but not at runtime; it declares no @Target, so default
 * targets apply.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@AnnotationTypeMarker
@AnnotationTypeOnly
@Retention(AnnotationRetention.BINARY)
@ImmutableMarker
@MetadataMarker
@MustBeDocumented
annotation class DocumentedMarker2
