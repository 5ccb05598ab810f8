package unnamed

import android.content.Intent
import com.studio.webplayer.iptv.ui.login.LoginActivity
import com.studio.webplayer.iptv.ui.profile.ProfileSelectorActivity

/**
 * kind 1: the "Novo usuário" tile opens the login in add-profile mode; the new profile gets the
 * next avatar in turn.
 */
class CallbackSupplier(val kind: Int, val activity: ProfileSelectorActivity) : () -> Any? {

    override fun invoke(): Any? {
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra("add_profile", true)
        intent.putExtra("avatar_index", activity.profileManager.getProfiles().size % ApiConfig.AVATAR_RES_IDS.size)
        activity.startActivity(intent)
        return Unit
    }
}
