/*
 * Function annotation kept in the class file and included in generated documentation.
 */
package unnamed

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
internal annotation class MethodMarker4
