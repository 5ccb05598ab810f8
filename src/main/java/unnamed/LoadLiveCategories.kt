/*
 * Fetches the live categories through the repository API, sending the configured base URL, the
 * credentials and the get_live_categories action.
 */
package unnamed

import com.studio.webplayer.iptv.model.Category
import com.studio.webplayer.iptv.ui.live.LiveChannelsActivity

class LoadLiveCategories(private val activity: LiveChannelsActivity) {
    suspend fun run() : List<Category> {
        val h = activity.repository
        return h.api().getLiveCategories(
            (h.config as ApiConfig).baseUrl(),
            h.credentials(),
            "get_live_categories"
        )
    }
}
