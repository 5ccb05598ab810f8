package unnamed

import com.studio.webplayer.iptv.model.UserProfile
import com.studio.webplayer.iptv.ui.profile.ProfileSelectorActivity

/**
 * Opens the profile's edit dialog. kind 0 is the tile's long click and reports it consumed;
 * kind 1 is the edit icon's click.
 */
class ProfileActionSupplier(
    val activity: ProfileSelectorActivity,
    val profile: UserProfile,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        activity.showEditProfileDialog(profile)
        return if (kind == 0) true else Unit
    }
}
