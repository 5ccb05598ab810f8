package unnamed

/**
 * Allowed on functions and constructors only. It is absent from runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@ApiMarker
public annotation class ConstructorMarker
