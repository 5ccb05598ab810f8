package unnamed

/**
 * Unlike every other callback here, onPause takes no owner argument.
 */
interface LifecycleCallbacks : ObserverBase {
    fun onPause()
    fun onCreate(owner: SourceProvider)
    fun onResume(owner: SourceProvider)
    fun onDestroy(owner: SourceProvider)
    fun onStart(owner: SourceProvider)
    fun onStop(owner: SourceProvider)
}
