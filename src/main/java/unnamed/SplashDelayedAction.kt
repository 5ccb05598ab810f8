package unnamed

import com.studio.webplayer.iptv.ui.splash.SplashActivity

/** kind 3: retries the sync after a failure. */
class SplashDelayedAction(val activity: SplashActivity, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            3 -> activity.startSync()
        }
    }
}
