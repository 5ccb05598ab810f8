package unnamed

import com.studio.webplayer.iptv.ui.login.LoginActivity
import kotlinx.coroutines.coroutineScope

/**
 * Returns the DNS list from gerenciaRepo for this MAC. Errors propagate to the caller.
 */
private suspend fun LoginActivity.fetchManagerDnsByMac(user: String, pass: String, unified: String, mac: String): List<DeviceInfo> {
    return coroutineScope {
        gerenciaRepo.fetchDnsByMac(user, pass, unified, mac)
    }
}
