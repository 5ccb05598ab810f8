/*
 * Annotation kept in compiled binaries, with default targets since none are declared.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
public annotation class RuntimeHint
