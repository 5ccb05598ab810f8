/*
 * Runs on behalf of BootStartService in one of two modes, chosen by action. Mode 0 checks whether
 * this package's own process is already in the foreground. If it is, mode 0 drops the service's
 * foreground state and stops the service. Otherwise it starts SplashActivity, falls back to the
 * package's launch intent if that fails, and posts a mode-1 instance on the main looper three
 * seconds later. Any other action only leaves the foreground state and stops the service, so every
 * mode-0 run that launches ends through that branch.
 */
package unnamed

import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.studio.webplayer.iptv.receiver.BootStartService
import com.studio.webplayer.iptv.ui.splash.SplashActivity

class BootStartRunnable(val service: BootStartService, val action: Int) : Runnable {
    
    override fun run() {
        when (action) {
            0 -> {
                // getRunningAppProcesses may return null, which leaves foundForeground false and
                // leads to a launch; the loop stops at the first matching process.
                val runningProcesses = (service.getSystemService("activity") as ActivityManager).getRunningAppProcesses()
                var foundForeground = false
                if (runningProcesses != null) {
                    for (proc in runningProcesses) {
                        // Only this package's own process counts.
                        if (proc.processName == service.getPackageName() && proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            foundForeground = true
                            break
                        }
                    }
                }
                // App already in the foreground: only stop this service
                if (foundForeground) {
                    try {
                        // On API 24 and above the stop goes through ForegroundCompat.stopRemove;
                        // older versions call stopForeground(true), which also removes the
                        // notification.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            ForegroundCompat.stopRemove(service)
                        } else {
                            service.stopForeground(true)
                        }
                        service.stopSelf()
                    } catch (e: Exception) {
                    }
                    return
                }
                try {
                    val intent = Intent(service, SplashActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    service.startActivity(intent)
                } catch (e: Exception) {
                    // Runs only when starting SplashActivity threw; a null launch intent starts
                    // nothing, and errors here are also ignored.
                    try {
                        val pm = service.getPackageManager()
                        val openIntent = pm.getLaunchIntentForPackage(service.getPackageName())
                        if (openIntent != null) {
                            openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            service.startActivity(openIntent)
                        }
                    } catch (e2: Exception) {
                    }
                }
                // Posted whether or not either launch succeeded, so the service keeps running for
                // 3000 ms after the attempt before the mode-1 instance stops it.
                Handler(Looper.getMainLooper()).postDelayed(BootStartRunnable(service, 1), 3000L)
            }
            else -> {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ForegroundCompat.stopRemove(service)
                    } else {
                        service.stopForeground(true)
                    }
                    service.stopSelf()
                } catch (e: Exception) {
                }
            }
        }
    }
}
