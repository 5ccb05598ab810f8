package unnamed

/**
 * Read-only collection of Any that also carries kotlin.jvm.internal.markers.KMappedMarker.
 */
interface ObjectCollection : kotlin.collections.Collection<Any>, kotlin.jvm.internal.markers.KMappedMarker
