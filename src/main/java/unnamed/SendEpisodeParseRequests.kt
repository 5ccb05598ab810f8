package unnamed

import com.studio.webplayer.iptv.ui.vod.EpisodeActivity

/**
 * Looks the series up on TMDB by its title and posts the cast of the first show found to the
 * series screen. The series twin of the movie cast lookup in ViewUpdateTask.
 */
suspend fun sendEpisodeParseRequests(title: String, activity: EpisodeActivity) {
    try {
        // A year in parentheses is removed before searching, so "Title (2019)" is searched as
        // "Title".
        val cleanTitle = title.replace(Regex("\\(\\d{4}\\)"), "").trim()
        // Only the top search hit is used; with no results the screen stays as it is.
        val item = TmdbServiceProvider.get().searchTv(cleanTitle, 1).results?.firstOrNull() ?: return
        val cast = TmdbServiceProvider.get().getTvDetails(item.id, "credits").credits?.cast
        if (!cast.isNullOrEmpty()) activity.runOnUiThread(EpisodeUiUpdater(activity, cast, 0))
    } catch (e: Exception) {
        // A failed search or credits request is dropped.
    }
}
