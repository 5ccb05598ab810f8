/*
 * Declares a marker interface with no members, carrying only its two annotations.
 */
package unnamed

@ImmutableMarker
@InternalMarker
interface AnnotatedMarker
