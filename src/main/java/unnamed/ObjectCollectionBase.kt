package unnamed

/**
 * Marker-only interface that adds no members beyond kotlin.jvm.internal.markers.KMappedMarker.
 */
interface ObjectCollectionBase : kotlin.jvm.internal.markers.KMappedMarker
