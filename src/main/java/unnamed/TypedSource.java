package unnamed;

/**
 * Declares no members of its own beyond what KMutableProperty provides.
 */
@ElementMarker
@SourceMarker
interface TypedSource<T> extends KMutableProperty<T> {
}
