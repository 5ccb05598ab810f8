/*
 * Adds the binding as an observer of its own lifecycle unless that lifecycle is destroyed.
 * DESTROYED is the only state ordered below INITIALIZED, and in that case the given scope's
 * context is cancelled instead.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class LifecycleObserverStarter(
    private val observer: LifecycleBinding
) {
    fun start(scope: CoroutineScope) {
        val lc = observer.lifecycle
        if (lc.currentState >= Lifecycle.State.INITIALIZED) {
            lc.addObserver(observer)
        } else {
            scope.coroutineContext.cancel()
        }
    }
}
