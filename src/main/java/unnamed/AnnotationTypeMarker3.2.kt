package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Fits only other annotation classes, with SOURCE retention.
 */
@Target(
    AnnotationTarget.ANNOTATION_CLASS,
)
@Retention(AnnotationRetention.SOURCE)
annotation class AnnotationTypeMarker3{}
