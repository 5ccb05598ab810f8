/*
 * Marker for classes that is kept in source only and absent from class files.
 */
package unnamed

@TypeMarker
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
)
@MetadataMarker
@ImmutableMarker
annotation class TypeLevelSourceMarker
