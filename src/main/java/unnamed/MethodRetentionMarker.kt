/*
 * Declares a documented annotation for functions only, which is kept in class files but is not
 * visible to runtime reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(
    AnnotationTarget.FUNCTION,
)
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class MethodRetentionMarker{}
