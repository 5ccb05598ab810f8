package unnamed

/**
 * RUNTIME retention lets reflection read it from functions, and it appears in generated docs.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
public annotation class MethodMarker
