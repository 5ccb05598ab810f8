/*
 * Decides where the splash screen goes after a device login check. A failed login opens the
 * profile selector after 1200 ms, and the sync_mode extra is read only once login succeeds. In
 * sync mode syncing starts at once. Otherwise the stored is_logged_in flag decides between syncing
 * and the profile selector.
 */
package unnamed

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.studio.webplayer.iptv.ui.profile.ProfileSelectorActivity
import com.studio.webplayer.iptv.ui.splash.SplashActivity

suspend fun SplashActivity.navigateFromSplash() {
        val deviceId = resolveDeviceId()
        val loggedIn = SplashActivity.verifyAndLogin(this, deviceId)

        // Sync mode
        val isSyncMode = intent.getBooleanExtra("sync_mode", false)

        if (!loggedIn) {
            // Posted to the main looper, so the activity start and finish run on the UI thread
            // after the delay.
            Handler(Looper.getMainLooper()).postDelayed({
                startActivity(Intent(this, ProfileSelectorActivity::class.java))
                finish()
            }, 1200)
            return
        }

        // Verifica se precisa sincronização
        if (isSyncMode) {
            // Vai direto para o sync
            startSync()
        } else {
            // Without the is_logged_in flag, the profile selector opens after 2000 ms.
            val hasSyncedBefore = sessionManager.prefs.getBoolean("is_logged_in", false)

            if (hasSyncedBefore) {
                val servers = ApiConfig(this, 0).getProfiles()
                // With zero or one profile, no server choice is offered and syncing starts at
                // once; with two or more, a dialog opens after 2000 ms and syncing starts from its
                // callback.
                if (servers.size > 1) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        PreferredServerDialog.show(this) { startSync() }
                    }, 2000)
                } else {
                    startSync()
                }
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(this, ProfileSelectorActivity::class.java))
                    finish()
                }, 2000)
            }
        }
    }
