/*
 * Checks the boot path. A boot-completed broadcast to BootReceiver must start BootStartService,
 * which the test then creates and starts by hand with the intent it was given. The helper boot()
 * first sets this app's process importance in the shadow ActivityManager, so the same flow runs
 * twice: once cached and once in the foreground. The cached run expects the splash screen to open
 * within 100 ms and the service to stop itself only later, within 3.1 s in all. The foreground run
 * expects no activity and an immediate stop.
 */
package com.studio.webplayer

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Intent
import com.studio.webplayer.iptv.receiver.BootReceiver
import com.studio.webplayer.iptv.receiver.BootStartService
import com.studio.webplayer.iptv.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 17: at boot the service opens the app unless it is in the foreground, then stops. */
@RunWith(RobolectricTestRunner::class)
class BootTest {

    @Test
    fun bootOpensTheAppThenStops() {
        val app = RuntimeEnvironment.getApplication()
        val processes = shadowOf(app.getSystemService(ActivityManager::class.java))
        fun boot(importance: Int): BootStartService {
            // The whole process list is replaced with one entry for this package, so the service
            // sees only the importance given here.
            processes.setProcesses(listOf(RunningAppProcessInfo(app.packageName, 1, arrayOf(app.packageName)).also { it.importance = importance }))
            BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
            val started = shadowOf(app).nextStartedService
            assertEquals(BootStartService::class.java.name, started.component!!.className)
            // startCommand(0, 1) passes no flags and start id 1.
            return Robolectric.buildService(BootStartService::class.java, started).create().startCommand(0, 1).get()
        }

        val service = boot(RunningAppProcessInfo.IMPORTANCE_CACHED)
        TestSupport.runFor(100)
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(shadowOf(service).isStoppedBySelf)
        // The service must still be running at 100 ms and must have stopped by 3,100 ms, which
        // brackets the delay before it stops.
        TestSupport.runFor(3_000)
        assertTrue(shadowOf(service).isStoppedBySelf)

        val inForeground = boot(RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        TestSupport.runFor(100)
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(shadowOf(inForeground).isStoppedBySelf)
    }
}
