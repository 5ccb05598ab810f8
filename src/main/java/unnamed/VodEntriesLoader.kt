package unnamed

import com.studio.webplayer.iptv.model.VodStream
import com.studio.webplayer.iptv.ui.vod.VodBrowserActivity

// Helper — coroutine loader para o VodBrowserActivity
class VodEntriesLoader(private val activity: VodBrowserActivity) {
    /**
     * Runs on the caller's dispatcher. VodFavoritesKeysLoader wraps it in Dispatchers.IO.
     */
    suspend fun load(): List<VodStream> = activity.repository.getAllVodStreams()
}
