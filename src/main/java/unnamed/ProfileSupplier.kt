package unnamed

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.studio.webplayer.R
import com.studio.webplayer.iptv.model.UserProfile
import com.studio.webplayer.iptv.ui.profile.ProfileSelectorActivity
import kotlinx.coroutines.launch

/**
 * A profile tile's click: shows the tile's loading state and logs in to the profile's server
 * (ProfileAuthLoader), which opens Home or clears the loading state again. One login at a time.
 */
class ProfileSupplier(
    val activity: ProfileSelectorActivity,
    val tileRef: LayoutRef,
    val profile: UserProfile
) : () -> Any? {

    override fun invoke(): Any? {
        if (activity.isConnecting) return Unit
        val tile = tileRef.layout
        val overlay = tile?.getTag(R.id.tag_profile_overlay) as View?
        val progress = tile?.getTag(R.id.tag_profile_progress) as ProgressBar?
        overlay?.visibility = View.VISIBLE
        progress?.visibility = View.VISIBLE
        activity.loadingOverlay = overlay
        activity.loadingIndicator = progress
        activity.isConnecting = true
        activity.lifecycleScope.launch {
            ProfileAuthLoader(profile, activity).load()
        }
        return Unit
    }
}
