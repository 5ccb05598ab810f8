/*
 * Declares a memberless interface annotated with ImmutableMarker.
 */
package unnamed

@ImmutableMarker
interface SpecialMarker{}
