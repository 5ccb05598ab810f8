/*
 * Declares a documented annotation for fields only, which the compiler discards and leaves out of
 * compiled output.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(
    AnnotationTarget.FIELD,
)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class FieldMarker2{}
