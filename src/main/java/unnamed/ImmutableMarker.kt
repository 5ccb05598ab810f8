package unnamed

/**
 * Marker annotation without members; it only tags the declaration it is placed on.
 */
annotation class ImmutableMarker
