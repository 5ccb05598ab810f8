/*
 * Suspends while the activity's gerenciaRepo registers the device under activity.loginMac and
 * returns the resulting LicenseStatus.
 */
package unnamed

import com.studio.webplayer.iptv.ui.login.LoginActivity

suspend fun checkDeviceCoroutine(activity: LoginActivity, mac: String): LicenseStatus = activity.gerenciaRepo.registerDevice(activity.loginMac)
