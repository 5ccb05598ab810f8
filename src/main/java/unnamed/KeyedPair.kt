/*
 * Declares a memberless interface with two type parameters, annotated with ImmutableMarker.
 */
package unnamed

@ImmutableMarker
interface KeyedPair<T, K> {}
