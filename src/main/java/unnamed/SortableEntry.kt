/*
 * Marker interface whose implementations must be comparable with any other SortableEntry.
 */
package unnamed

@ImmutableMarker
@TypeMethodMarker
interface SortableEntry : AnnotatedMarker, Comparable<SortableEntry> {
}
