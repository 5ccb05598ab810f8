package unnamed

interface StateObserver : ObserverBase {
    /**
     * Called once per change with the owner and the event.
     */
    fun onStateChanged(lifecycleOwner: SourceProvider, event: StateEvent)
}
