/*
 * Turns the boot-completed broadcast into a foreground service start; other actions are ignored.
 */
package com.studio.webplayer.iptv.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/** Starts BootStartService when the device has booted. */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            // Started as foreground, so BootStartService must call startForeground soon, which it
            // does in onStartCommand.
            ContextCompat.startForegroundService(context, Intent(context, BootStartService::class.java))
        }
    }
}
