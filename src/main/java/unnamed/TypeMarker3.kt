/*
 * A documented marker for classes that is retained at runtime, so reflection can read it.
 */
package unnamed

@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
public annotation class TypeMarker3
