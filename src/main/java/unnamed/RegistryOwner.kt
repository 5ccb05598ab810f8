package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

public interface RegistryOwner : LifecycleOwner {

    /**
     * Must return a non-null SavedStateRegistry. Everything else is inherited from LifecycleOwner.
     */
    public fun getRegistry(): SavedStateRegistry
}
