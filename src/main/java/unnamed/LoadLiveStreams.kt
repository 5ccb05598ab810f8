/*
 * Fetches the live streams of one category through the repository API, sending the base URL, the
 * credentials, the get_live_streams action and the category id.
 */
package unnamed

import com.studio.webplayer.iptv.model.LiveStream
import com.studio.webplayer.iptv.ui.live.LiveChannelsActivity

class LoadLiveStreams(private val activity: LiveChannelsActivity, private val categoryId: String) {
    suspend fun run() : List<LiveStream> {
        val h = activity.repository
        return h.api().getLiveStreams(
            (h.config as ApiConfig).baseUrl(),
            h.credentials(),
            "get_live_streams",
            categoryId
        )
    }
}
