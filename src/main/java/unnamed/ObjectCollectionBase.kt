package unnamed

/**
 * Marker-only interface that adds no members beyond KMappedMarker.
 */
interface ObjectCollectionBase : kotlin.jvm.internal.markers.KMappedMarker
