/*
 * Registers the device by adding a DNS entry through gerenciaRepo; success yields Unit.
 */
package unnamed

import android.util.Log
import com.studio.webplayer.iptv.ui.login.LoginActivity

suspend fun registerDeviceCoroutine(
	activity: LoginActivity,
	deviceId: String,
	reseller: String,
	username: String,
	password: String,
	deviceInfo: DeviceInfo
): Any {
	return try {
		activity.gerenciaRepo.addDnsEntry(deviceId, reseller, username, password, deviceInfo.id)
		Unit
	} catch (e: Exception) {
		// Any exception is logged and swallowed; Log.w returns an Int, which becomes the result,
		// so the function returns Any.
		Log.w("LoginFlow", "Falha ao registrar dispositivo: ${e.message}")
	}
}
