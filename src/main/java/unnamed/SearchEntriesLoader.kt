/*
 * Delegates to the activity repository's loadSeries on the caller's dispatcher and returns its
 * result.
 */
package unnamed

import com.studio.webplayer.iptv.ui.search.SearchActivity

class SearchEntriesLoader(private val activity: SearchActivity) {
    suspend fun load() = activity.repository.loadSeries()
}
