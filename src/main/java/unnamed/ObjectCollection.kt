package unnamed

/**
 * Read-only collection of Any that also carries CollectionMarker.
 */
interface ObjectCollection : kotlin.collections.Collection<Any>, CollectionMarker
