package unnamed

/**
 * Marker annotation without members, placed on other annotation classes.
 */
annotation class AnnotationTypeMarker4
