/*
 * Repeatable annotation for classes, functions and constructors, discarded at compilation.
 */
package unnamed

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.SOURCE)
@ImmutableMarker
@Repeatable
annotation class RepeatableMarker
