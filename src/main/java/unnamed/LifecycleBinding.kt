package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * An observer tied to the lifecycle it watches; LifecycleObserverStarter adds it to that lifecycle.
 */
interface LifecycleBinding : LifecycleObserver {
    val lifecycle: Lifecycle
}
