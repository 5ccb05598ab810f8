package unnamed;

import com.google.common.graph.Graph;

/**
 * Adds no members beyond those inherited from GraphView.
 */
@ApiMarker
@ContractMarker
@DefaultsMarker
public interface ScopedRegistry<N> extends Graph<N> {
}
