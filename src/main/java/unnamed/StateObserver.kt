package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

interface StateObserver : LifecycleObserver {
    /**
     * Called once per change with the owner and the event.
     */
    fun onStateChanged(lifecycleOwner: SourceProvider, event: Lifecycle.Event)
}
