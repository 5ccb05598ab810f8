/*
 * Registers the device through the splash screen's repository, passing null, and returns that
 * call's result.
 */
package unnamed

import com.studio.webplayer.iptv.ui.splash.SplashActivity

suspend fun SplashActivity.initSplashRepo(brazilTimeZone: String) =
        gerenciaRepo.registerDevice(null)
