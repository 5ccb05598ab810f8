/*
 * Returns every VOD stream from the search activity's repository, running on whichever dispatcher
 * calls it.
 */
package unnamed

import com.studio.webplayer.iptv.model.VodStream
import com.studio.webplayer.iptv.ui.search.SearchActivity

class SearchResultsLoader(private val activity: SearchActivity) {
    suspend fun load(): List<VodStream> = activity.repository.getAllVodStreams()
}
