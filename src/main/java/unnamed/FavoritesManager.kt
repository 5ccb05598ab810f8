package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Favourites and history. prefs holds the favourite ids as string sets (favorite_ids for movies,
 * favorite_series_ids, favorite_live_ids) and the live history (live_history, newest first);
 * allPrefs is the player's vod_progress file, whose integer keys are the movies watched.
 */
class FavoritesManager(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("favorites", Context.MODE_PRIVATE)

    val allPrefs: SharedPreferences = context.getSharedPreferences("vod_progress", Context.MODE_PRIVATE)

    fun getFavoriteSeriesIds(): Set<String> =
        prefs.getStringSet(KEY_FAVORITE_SERIES, emptySet()).orEmpty()

    fun toggleFavoriteSeries(seriesId: Int) {
        // getStringSet's own set must not be changed, so a copy is edited.
        val ids = getFavoriteSeriesIds().toMutableSet()
        val id = seriesId.toString()
        if (!ids.remove(id)) ids.add(id)
        prefs.edit().putStringSet(KEY_FAVORITE_SERIES, ids).apply()
    }

    /** The live channels watched, newest first. */
    fun historyIds(): List<Int> =
        prefs.getString(KEY_LIVE_HISTORY, "").orEmpty().split(",").mapNotNull { it.toIntOrNull() }

    /** Moves the channel to the front of the live history. */
    fun addToHistory(streamId: Int) {
        val ids = listOf(streamId) + historyIds().filter { it != streamId }
        prefs.edit().putString(KEY_LIVE_HISTORY, ids.joinToString(",")).apply()
    }

    companion object {
        private const val KEY_FAVORITE_SERIES = "favorite_series_ids"
        private const val KEY_LIVE_HISTORY = "live_history"
    }
}
