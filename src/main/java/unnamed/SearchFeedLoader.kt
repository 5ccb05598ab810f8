package unnamed

import com.studio.webplayer.iptv.ui.search.SearchActivity

class SearchFeedLoader(private val activity: SearchActivity) {
    /**
     * Return type is inferred from loadAllStreams. It runs on the caller's dispatcher.
     */
    suspend fun load() = activity.repository.loadAllStreams()
}
