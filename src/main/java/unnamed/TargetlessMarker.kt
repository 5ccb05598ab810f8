/*
 * Binary-retained annotation that declares an empty target list and no other meta-annotations.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target()
public annotation class TargetlessMarker
