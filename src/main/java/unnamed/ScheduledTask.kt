package unnamed

/**
 * A task posted to a Handler and kept so it can be removed again (HomeActivity.pendingRunnable).
 * Running it runs execute().
 */
abstract class ScheduledTask : Runnable {

    abstract fun execute()

    override fun run() {
        execute()
    }
}
