/*
 * Binary-retained marker annotation restricted to functions, itself tagged with
 * AnnotationTypeMarker4 and MetadataMarker.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@AnnotationTypeMarker4
@Retention(AnnotationRetention.BINARY)
@MetadataMarker
@Target(AnnotationTarget.FUNCTION)
annotation class MethodClassMarker
