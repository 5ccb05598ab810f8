package unnamed;

import com.google.common.graph.Graph;

/**
 * Adds no members beyond those inherited from Graph.
 */
@ApiMarker
@ContractMarker
@DefaultsMarker
public interface ScopedRegistry<N> extends Graph<N> {
}
