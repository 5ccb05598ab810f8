/*
 * Extends TrackableBase with no members and is tagged ContractMarker, ApiMarker and SharedMarker.
 */
package unnamed

@ContractMarker
@ApiMarker
@SharedMarker
public interface Trackable : TrackableBase
