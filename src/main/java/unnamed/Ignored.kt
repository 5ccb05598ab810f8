/*
 * Documented annotation kept only in source and declared with an empty target list.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target()
public annotation class Ignored
