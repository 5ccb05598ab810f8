/*
 * Puts up a low-importance notification so the service may run in the foreground, then posts the
 * boot work to the main thread.
 */
package com.studio.webplayer.iptv.receiver

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.studio.webplayer.R
import unnamed.BootStartRunnable

/**
 * Started at boot: runs in the foreground while BootStartRunnable opens the app (unless it is
 * already in the foreground); the runnable then stops the service.
 */
class BootStartService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The channel must exist before the notification can show on Android 8 and later; a repeat
        // start with the same id reuses it.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.app_name))
                .build()
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_channels)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("Iniciando...")
            .build()
        // Comes before the runnable is posted, to meet the deadline that startForegroundService
        // sets.
        startForeground(NOTIFICATION_ID, notification)
        Handler(Looper.getMainLooper()).post(BootStartRunnable(this, 0))
        // If the process is killed, the system does not restart the service, so the boot start is
        // not repeated.
        return START_NOT_STICKY
    }

    companion object {
        private const val CHANNEL_ID = "boot_start"
        private const val NOTIFICATION_ID = 1
    }
}
