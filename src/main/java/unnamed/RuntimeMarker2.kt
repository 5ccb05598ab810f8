/*
 * Documented annotation with an empty target list, so it cannot be applied to any element.
 */
package unnamed

@MustBeDocumented
@Target()
public annotation class RuntimeMarker2
