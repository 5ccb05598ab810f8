/*
 * Source-only annotation tagged ApiMarker that declares an empty target list.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target()
@ApiMarker
public annotation class InternalApiMarker
