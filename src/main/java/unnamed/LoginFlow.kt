/*
 * Runs the device login and shows the outcome on the login screen. The license check runs on the
 * IO dispatcher. An active license shows a success message and replaces this screen with the
 * splash screen. Otherwise the first failing check picks the message, in this order: unregistered
 * device, unpaid license, expiry. Any exception shows a validation error, and the finally block
 * always clears the in-progress state.
 */
package unnamed

import android.content.Intent

import com.studio.webplayer.R
import com.studio.webplayer.iptv.ui.login.LoginActivity
import com.studio.webplayer.iptv.ui.splash.SplashActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginFlow (private val activity: LoginActivity, private val mac: String) {
    suspend fun run() {
        try {
            val status = withContext(Dispatchers.IO) {
                MacLoginRequest(activity, mac).run()
            }
            if (status.isActive) {
                activity.binding.tvLoginStatus.text = activity.getString(R.string.login_mac_released)
                activity.binding.tvLoginStatus.setTextColor(successColor(activity))
                activity.startActivity(Intent(activity, SplashActivity::class.java))
                activity.finish()
            } else {
                val msg = when {
                    !status.macRegistered -> activity.getString(R.string.login_mac_not_released)
                    !status.isPaid -> activity.getString(R.string.login_error_license_inactive)
                    status.isExpired -> {
                        // The dated message is used only when expireDate is present and not blank;
                        // otherwise the plain expired message is shown.
                        status.expireDate?.takeIf { !it.isBlank() }?.let { activity.getString(R.string.login_error_license_expired_with_date, it) }
                            ?: activity.getString(R.string.login_error_license_expired)
                    }
                    else -> activity.getString(R.string.login_mac_not_released)
                }
                activity.showLoginStatus(msg)
            }
        } catch (e: Exception) {
            val msg = activity.getString(R.string.login_error_mac_validation)
            activity.showLoginStatus(msg)
        } finally {
            activity.setLoginInProgress(false)
        }
    }
}
