package unnamed

import android.app.AlertDialog
import com.studio.webplayer.iptv.model.XtreamAuthResponse
import com.studio.webplayer.iptv.ui.splash.SplashActivity

/**
 * The server picker shown before the sync when several servers (stored profiles) exist. The
 * chosen one becomes the session and the active profile, then onChosen runs.
 */
object PreferredServerDialog {

    fun show(activity: SplashActivity, onChosen: () -> Unit) {
        val profileStore = ApiConfig(activity, 0)
        val profiles = profileStore.getProfiles()
        val names = profiles.map { p ->
            "${p.name ?: p.username ?: "Perfil"} (${p.serverUrl.orEmpty()})"
        }.toTypedArray()
        AlertDialog.Builder(activity)
            .setTitle("Escolha o servidor")
            .setCancelable(false)
            .setItems(names) { dialog, which ->
                val p = profiles[which]
                val auth = if (p.authResponseJson.isEmpty()) null
                else activity.sessionManager.gson.fromJson(p.authResponseJson, XtreamAuthResponse::class.java)
                activity.sessionManager.saveSession(p.serverUrl, p.username, p.password, p.resellerCode, auth)
                profileStore.setActiveProfile(p.id)
                dialog.dismiss()
                onChosen()
            }
            .show()
    }
}
