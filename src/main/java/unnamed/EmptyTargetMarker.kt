package unnamed

/**
 * SOURCE retention as well, so it never reaches class files.
 */
@BinaryOnly
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target() // it literally cannot be applied
@MetadataMarker
@TypeMarker
annotation class EmptyTargetMarker
