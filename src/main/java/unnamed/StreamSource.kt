package unnamed

import androidx.lifecycle.ViewModelStore

public interface StreamSource {

    /**
     * Returns a non-null ViewModelStore, so implementations must always supply one.
     */
    public fun getStore(): ViewModelStore
}
