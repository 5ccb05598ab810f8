package unnamed

import androidx.lifecycle.LifecycleObserver

/**
 * Unlike every other callback here, onPause takes no owner argument.
 */
interface LifecycleCallbacks : LifecycleObserver {
    fun onPause()
    fun onCreate(owner: SourceProvider)
    fun onResume(owner: SourceProvider)
    fun onDestroy(owner: SourceProvider)
    fun onStart(owner: SourceProvider)
    fun onStop(owner: SourceProvider)
}
