/*
 * Class-only annotation retained in binaries, not visible to reflection, and annotated with
 * ImmutableMarker.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@ImmutableMarker
annotation class TypeMarker4
