/*
 * Source-only marker for classes and functions; the compiler drops it, so it reaches neither
 * bytecode nor reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@AnnotationTypeMarker4
@Retention(AnnotationRetention.SOURCE)
@MetadataMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@SecondaryMarker
annotation class SourceTypeMethodMarker
