/*
 * Marker interface that only extends KMappedMarker and declares no members.
 */
package unnamed

interface ObjectCollectionBase2 : kotlin.jvm.internal.markers.KMappedMarker
