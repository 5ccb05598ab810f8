package unnamed

/**
 * Marker annotation without members, placed on annotation classes.
 */
annotation class AnnotationMetaMarker
