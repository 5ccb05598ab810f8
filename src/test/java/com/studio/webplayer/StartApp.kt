package com.studio.webplayer

import android.app.Activity
import android.content.Intent
import com.studio.webplayer.iptv.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start (README): the launcher activity under Robolectric against the servers of stubs/.
 * Prints each screen that shows and its visible texts, following the screens the app opens.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        TestSupport.startStubs()
        println("Servers of stubs/: management and ads at ${stubs.Stubs.serverUrl()}, " +
            "Xtream at ${stubs.Stubs.xtreamUrl()}, TMDB at ${stubs.Stubs.tmdbUrl()}")
        var screen: Activity = TestSupport.launch(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        show(screen)
        while (true) {
            var next: Intent? = null
            try {
                TestSupport.waitUntil(8_000) { next = shadowOf(screen).nextStartedActivity; next != null }
            } catch (_: AssertionError) {
                break
            }
            screen = TestSupport.launch(next!!)
            show(screen)
        }
    }

    private fun show(screen: Activity) {
        TestSupport.runFor(300)
        println("== Screen: ${screen.javaClass.simpleName}")
        TestSupport.visibleTexts(screen).forEach { println("   $it") }
    }
}
