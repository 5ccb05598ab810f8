package unnamed

/**
 * Marker annotation without members, placed on reflection types.
 */
annotation class ReflectionMarker
