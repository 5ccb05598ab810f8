package unnamed

/**
 * Marker-only interface that adds no members beyond CollectionMarker.
 */
interface ObjectCollectionBase : CollectionMarker
