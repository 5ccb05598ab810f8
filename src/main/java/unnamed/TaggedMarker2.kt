/*
 * Declares a Trackable subtype that adds no members, only three annotations.
 */
package unnamed

@DocumentedMarker
@ImmutableMarker
@RetainedMarker
interface TaggedMarker2 : Trackable
