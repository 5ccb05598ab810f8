/*
 * Annotation for classes only, kept in the class file but not visible to reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@ImmutableMarker
annotation class ClassLevelFlag
