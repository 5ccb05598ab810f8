package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Registry of the player screens that are alive: a screen registers in onCreate and leaves in
 * onDestroy. Held weakly, so a screen the system drops without onDestroy is not kept alive.
 */
class ActivityTracker private constructor() {

    private val activities = mutableListOf<WeakReference<Activity>>()

    fun register(activity: Activity) {
        synchronized(activities) {
            activities.removeAll { it.get() == null || it.get() === activity }
            activities.add(WeakReference(activity))
        }
    }

    fun unregister(activity: Activity) {
        synchronized(activities) {
            activities.removeAll { it.get() == null || it.get() === activity }
        }
    }

    companion object {
        @JvmStatic
        val instance = ActivityTracker()
    }
}
