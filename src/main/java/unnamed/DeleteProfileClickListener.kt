package unnamed

import android.app.AlertDialog
import android.view.View
import com.studio.webplayer.iptv.model.UserProfile
import com.studio.webplayer.iptv.ui.profile.ProfileSelectorActivity

/** kind 2: the edit dialog's delete button removes the profile and rebuilds the tiles. */
class DeleteProfileClickListener(
    val activity: ProfileSelectorActivity,
    val profile: UserProfile,
    val dialog: AlertDialog,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.profileManager.deleteProfile(profile.id)
        dialog.dismiss()
        activity.refreshProfiles()
    }
}
