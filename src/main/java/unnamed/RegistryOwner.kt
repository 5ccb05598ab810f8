package unnamed

import androidx.savedstate.SavedStateRegistry

public interface RegistryOwner : SourceProvider {

    /**
     * Must return a non-null SavedStateRegistry. Everything else is inherited from SourceProvider.
     */
    public fun getRegistry(): SavedStateRegistry
}
