package unnamed

/**
 * Marker annotation without members; it tags types and annotation classes.
 */
annotation class ApiMarker
