package unnamed

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.studio.webplayer.R
import com.studio.webplayer.iptv.ui.profile.ProfileSelectorActivity
import com.studio.webplayer.iptv.ui.settings.SettingsActivity

/**
 * Settings buttons. Kind 0 logs out: the session is cleared and no profile is active any more
 * (stored profiles stay), and the profile selector opens as the only screen. Kind 1 clears the
 * cache and shows its new size. Kind 2 goes back.
 */
class SettingsClickListener(val activity: SettingsActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                activity.sessionManager.prefs.edit().clear().apply()
                ApiConfig(activity, ApiConfig.PROFILES).setActiveProfile(null)
                val intent = Intent(activity, ProfileSelectorActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
            }
            1 -> {
                activity.clearCache()
                activity.findViewById<TextView>(R.id.tvCacheSize).text = activity.formatCacheSize()
            }
            else -> activity.finish()
        }
    }
}
