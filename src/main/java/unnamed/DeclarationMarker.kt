package unnamed

/**
 * Marker annotation without members; it tags interfaces and annotation classes.
 */
annotation class DeclarationMarker
