/*
 * Logs a saved profile in by authenticating against its server on the IO dispatcher. When the
 * account is active, the response is stored on the profile and in the session, and home then opens
 * as a fresh task. When the account is inactive, the profile is saved with an expired record and
 * the cache is not tried. Server failures fall back to the cached response, and the loading views
 * and isConnecting are reset whenever the user stays on this screen.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.studio.webplayer.iptv.api.StudioLib
import com.studio.webplayer.iptv.model.UserProfile
import com.studio.webplayer.iptv.model.XtreamAuthResponse
import com.studio.webplayer.iptv.ui.profile.ProfileSelectorActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileAuthLoader(private val profile: UserProfile, private val activity: ProfileSelectorActivity) {

    /**
     * Tries the server first. On any exception but a cancellation it falls back to a cached auth
     * response that has not expired. If neither works, it clears the loading UI and shows a
     * connection error.
     */
    suspend fun load() {
        try {
            profile.name
            // orEmpty turns null server, username or password fields into non-null strings before
            // the blocking call.
            val authResponse = withContext(Dispatchers.IO) {
                StudioLib.instance.authenticate(profile.serverUrl.orEmpty(), profile.username.orEmpty(), profile.password.orEmpty())
            }
            val userInfo = authResponse.userInfo
            // A null userInfo or any status other than exactly "Active" takes this branch, so
            // "active" in lower case counts as inactive; returning here skips the cache fallback.
            if (userInfo?.status != "Active") {
                profile.name
                // Overwrites the stored auth JSON, so the cached response no longer holds the
                // earlier active data.
                val expiredProfile = profile.copy(authResponseJson = """{"user_info":{"status":"Expired","auth":0,"exp_date":"0"}}""")
                activity.profileManager.saveProfile(expiredProfile)
                activity.loadingOverlay?.visibility = View.GONE
                activity.loadingIndicator?.visibility = View.GONE
                activity.loadingOverlay = null
                activity.loadingIndicator = null
                activity.isConnecting = false
                activity.refreshProfiles()
                Toast.makeText(activity, "Usuário vencido", Toast.LENGTH_LONG).show()
                return
            }
            // The fresh response is stored on a copy, and the fallback below in this same call
            // still reads the original profile's older JSON.
            val authResponseJson = activity.gson.toJson(authResponse)
            val freshProfile = profile.copy(authResponseJson = authResponseJson)
            activity.profileManager.saveProfile(freshProfile)
            val sessionManager = activity.sessionManager
            val serverUrl = profile.serverUrl
            val username2 = profile.username
            val password = profile.password
            val resellerCode = profile.resellerCode
            sessionManager.saveSession(serverUrl, username2, password, resellerCode, authResponse)
            // NEW_TASK together with CLEAR_TASK empties the current task, so Back cannot return to
            // the profile selector; finish then closes this activity.
            val goHome = android.content.Intent(activity, com.studio.webplayer.iptv.ui.home.HomeActivity::class.java).apply {
                flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            activity.startActivity(goHome)
            activity.finish()
            return
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled coroutine stops here instead of falling through to the
            // cached login.
            throw e
        } catch (e: Exception) {
            e.message
        }
        // Reached when anything in the try block throws, cancellation aside, including saving or
        // starting the activity, not only the network call.
        val hasCacheJson = profile.authResponseJson.isNotEmpty()
        // An empty cached JSON skips straight to the error path, before any parse is tried.
        if (hasCacheJson && !activity.isProfileExpired(profile)) {
            try {
                // If parsing, saving the session or starting home throws, the exception is dropped
                // and the error toast below is shown.
                val cachedResponse = activity.gson.fromJson(profile.authResponseJson, XtreamAuthResponse::class.java)
                val sessionManager = activity.sessionManager
                val serverUrl2 = profile.serverUrl
                val username3 = profile.username
                val password2 = profile.password
                val resellerCode2 = profile.resellerCode
                sessionManager.saveSession(serverUrl2, username3, password2, resellerCode2, cachedResponse)
                val goHome = android.content.Intent(activity, com.studio.webplayer.iptv.ui.home.HomeActivity::class.java).apply {
                    flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                activity.startActivity(goHome)
                activity.finish()
                return
            } catch (ignored: Exception) {
            }
        }
        // Reached only when the server path threw and the cache was missing, expired or unusable.
        activity.loadingOverlay?.visibility = View.GONE
        activity.loadingIndicator?.visibility = View.GONE
        activity.loadingOverlay = null
        activity.loadingIndicator = null
        activity.isConnecting = false
        Toast.makeText(activity, "Erro de conexão. Tente novamente.", Toast.LENGTH_SHORT).show()
    }
}
