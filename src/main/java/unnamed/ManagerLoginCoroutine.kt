/*
 * Fetches the server list for a MAC from the repository inside a coroutine scope and returns the
 * result unchanged.
 */
package unnamed

import com.studio.webplayer.iptv.ui.login.LoginActivity
import kotlinx.coroutines.coroutineScope

suspend fun LoginActivity.fetchManagerDnsByMac(user: String, pass: String, unified: String, mac: String): List<DeviceInfo> {
    return coroutineScope {
        gerenciaRepo.fetchDnsList(user, pass, unified, mac)
    }
}
