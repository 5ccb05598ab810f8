/*
 * Declares a source-only annotation for type usages, itself marked with AnnotationMarker.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(
    AnnotationTarget.TYPE,
)
@AnnotationMarker
@Retention(AnnotationRetention.SOURCE)
annotation class NullableTypeMarker{}
