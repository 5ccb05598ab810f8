/*
 * Asks the activity's license repository to register the device and returns the resulting license
 * status.
 */
package unnamed

import com.studio.webplayer.iptv.ui.login.LoginActivity

class MacLoginRequest(private val activity: LoginActivity, private val mac: String) {
    suspend fun run() : LicenseStatus {
        return activity.gerenciaRepo.registerDevice(activity.loginMac)
    }
}
