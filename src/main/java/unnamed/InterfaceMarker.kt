package unnamed

/**
 * Marker annotation without members, placed on interfaces.
 */
annotation class InterfaceMarker
