package unnamed

import android.app.Service
import androidx.core.app.ServiceCompat

object ForegroundCompat {

    /** Leaves the foreground state and removes the service's notification. */
    fun stopRemove(service: Service) {
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
    }
}
