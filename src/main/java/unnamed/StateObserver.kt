/*
 * Lifecycle observer taking events through one callback, together with the owner they came from.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface StateObserver : LifecycleObserver {
    fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event)
}
