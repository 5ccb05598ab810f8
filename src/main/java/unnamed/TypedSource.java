package unnamed;

/**
 * Declares no members of its own beyond what ValueSource provides.
 */
@ElementMarker
@SourceMarker
interface TypedSource<T> extends KMutableProperty<T> {
}
