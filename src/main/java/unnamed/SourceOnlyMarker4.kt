/*
 * Documented annotation for fields, functions and parameters, dropped during compilation.
 */
package unnamed

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
internal annotation class SourceOnlyMarker4
