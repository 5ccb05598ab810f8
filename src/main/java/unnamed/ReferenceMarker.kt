/*
 * Marker interface with no members, tagged InterfaceMarker and ImmutableMarker.
 */
package unnamed

@InterfaceMarker
@ImmutableMarker
interface ReferenceMarker
