/*
 * Marker interface nesting a DefaultMarked subtype; both carry the same two annotations.
 */
package unnamed

@ImmutableMarker
@TypeMethodMarker
interface Marked {
    @ImmutableMarker
    @TypeMethodMarker
    interface DefaultMarked : Marked
}
