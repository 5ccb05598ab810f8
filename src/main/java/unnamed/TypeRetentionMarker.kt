/*
 * Declares a class-only annotation, marked ImmutableMarker, that is kept in class files but not
 * visible through reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(
    AnnotationTarget.CLASS,
)
@Retention(AnnotationRetention.BINARY)
@ImmutableMarker
annotation class TypeRetentionMarker{}
