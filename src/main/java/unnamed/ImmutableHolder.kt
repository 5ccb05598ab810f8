/*
 * A HolderBase subtype tagged with ImmutableMarker that adds no members.
 */
package unnamed

@ImmutableMarker
public interface ImmutableHolder : HolderBase
