/*
 * Documented marker for classes, retained at run time so reflection can find it.
 */
package unnamed

@BinaryOnly
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@TypeMarker
@MetadataMarker
@ImmutableMarker
annotation class RuntimeTypeMarker {
}
