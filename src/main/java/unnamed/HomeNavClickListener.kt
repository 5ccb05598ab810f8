package unnamed

import android.content.Intent
import android.view.View
import com.studio.webplayer.iptv.ui.home.HomeActivity
import com.studio.webplayer.iptv.ui.live.LiveChannelsActivity
import com.studio.webplayer.iptv.ui.profile.ProfileSelectorActivity
import com.studio.webplayer.iptv.ui.search.SearchActivity
import com.studio.webplayer.iptv.ui.settings.SettingsActivity
import com.studio.webplayer.iptv.ui.vod.SeriesBrowserActivity
import com.studio.webplayer.iptv.ui.vod.VodBrowserActivity

/**
 * The home sidebar: 0 live channels, 1 movies, 2 series, 3 search, 4 settings, 5 the profile
 * selector (opened from home, so Back returns here), 6 the header, which scrolls home back to the
 * top.
 */
class HomeNavClickListener(val activity: HomeActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val target = when (kind) {
            0 -> LiveChannelsActivity::class.java
            1 -> VodBrowserActivity::class.java
            2 -> SeriesBrowserActivity::class.java
            3 -> SearchActivity::class.java
            4 -> SettingsActivity::class.java
            5 -> ProfileSelectorActivity::class.java
            else -> {
                activity.binding.mainContent.smoothScrollTo(0, 0)
                return
            }
        }
        val intent = Intent(activity, target)
        if (kind == 5) intent.putExtra("from_home", true)
        activity.startActivity(intent)
    }
}
