/*
 * Documented marker for functions and constructors. It is retained in compiled class files but
 * cannot be read through reflection, and it carries three meta-markers of its own.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.BINARY)
@AnnotationTypeMarker4
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@MetadataMarker
@MustBeDocumented
@AnnotationTypeOnly
annotation class MethodConstructorMarker
