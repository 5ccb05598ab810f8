/*
 * Declares a documented annotation for classes, functions and constructors that is kept only in
 * source and dropped by the compiler.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR,
)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class TypeMethodCtorMarker{}
