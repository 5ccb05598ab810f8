/*
 * Lifecycle observer contract with one callback per lifecycle stage; only onPause takes no
 * LifecycleOwner argument.
 */
package unnamed

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface LifecycleCallbacks : LifecycleObserver {
    fun onPause()
    fun onCreate(owner: LifecycleOwner)
    fun onResume(owner: LifecycleOwner)
    fun onDestroy(owner: LifecycleOwner)
    fun onStart(owner: LifecycleOwner)
    fun onStop(owner: LifecycleOwner)
}
