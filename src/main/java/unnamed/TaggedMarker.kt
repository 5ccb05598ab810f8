/*
 * Declares a memberless interface carrying both InterfaceMarker and ImmutableMarker.
 */
package unnamed

@InterfaceMarker
@ImmutableMarker
interface TaggedMarker{}
