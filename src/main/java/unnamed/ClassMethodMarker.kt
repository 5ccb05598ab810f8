/*
 * Declares a documented annotation for classes, functions and constructors that is kept in class
 * files but is not visible through runtime reflection.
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
@Retention(AnnotationRetention.BINARY)
@ImmutableMarker
annotation class ClassMethodMarker{}
