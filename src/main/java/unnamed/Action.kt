/*
 * Declares a functional interface whose single method takes nothing and returns nothing.
 */
package unnamed

@AnnotationMarker
public fun interface Action {

	public fun run()
}
