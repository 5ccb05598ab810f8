package unnamed

/**
 * Read-only collection of Any that also carries KMappedMarker.
 */
interface ObjectCollection : kotlin.collections.Collection<Any>, kotlin.jvm.internal.markers.KMappedMarker
