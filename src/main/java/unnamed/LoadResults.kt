package unnamed

import com.studio.webplayer.iptv.ui.search.SearchActivity

/**
 * Loads what the search screen filters: every channel, movie and series of the session's server.
 * A list that fails to load stays empty, so the other two still search.
 */
suspend fun loadResults(activity: SearchActivity) {
    activity.allChannels = try {
        SearchFeedLoader(activity).load()
    } catch (e: Exception) {
        emptyList()
    }
    activity.allMovies = try {
        SearchResultsLoader(activity).load()
    } catch (e: Exception) {
        emptyList()
    }
    activity.allSeries = try {
        SearchEntriesLoader(activity).load()
    } catch (e: Exception) {
        emptyList()
    }
}
