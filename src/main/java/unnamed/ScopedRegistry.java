package unnamed;

/**
 * Adds no members beyond those inherited from GraphView.
 */
@ApiMarker
@ContractMarker
@DefaultsMarker
public interface ScopedRegistry<N> extends GraphView<N> {
}
