/*
 * Module-internal marker annotation, kept only in source and applicable to default targets.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@MetadataMarker
@Retention(AnnotationRetention.SOURCE)
internal annotation class SourceMarker
