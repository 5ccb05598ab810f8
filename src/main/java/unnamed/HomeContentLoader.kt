package unnamed

import android.view.View
import com.studio.webplayer.iptv.model.LiveStream
import com.studio.webplayer.iptv.model.SeriesItem
import com.studio.webplayer.iptv.model.VodStream
import com.studio.webplayer.iptv.ui.home.HomeActivity

/**
 * Fills the home screen once: channels, movies and series from the session's Xtream server, then
 * the featured movie and the rows, the sidebar entrance and the banners. A failed list shows as an
 * empty row.
 */
suspend fun loadHomeContent(activity: HomeActivity) {
    activity.binding.loadingOverlay.visibility = View.VISIBLE
    activity.topChannels = fetchAllLiveStreams(activity).filterIsInstance<LiveStream>()
    activity.recentMovies = fetchAllVodStreams(activity).filterIsInstance<VodStream>()
    activity.recentSeries = try {
        activity.userRepo.loadSeries()
    } catch (e: Exception) {
        emptyList<SeriesItem>()
    }
    activity.dataReady = true
    activity.binding.loadingOverlay.visibility = View.GONE
    HomeActivity.populateContent(activity)
    activity.animateEntrance()
    activity.setupBanners(HomeActivity.getDeviceId(activity))
}
