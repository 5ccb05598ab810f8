/*
 * Marker interface with no members, carrying three meta-annotations and no behavior.
 */
package unnamed

@DocumentedMarker
@RetainedMarker
@ImmutableMarker
interface EmptyTag
