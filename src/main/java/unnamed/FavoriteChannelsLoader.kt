/*
 * Replaces the live channel list shown in the activity with favorite channels only. Favorite ids
 * are read from shared preferences as strings, and only those that parse as integers are kept. Any
 * exception is shown as a toast instead of propagating.
 */
package unnamed

import android.widget.Toast
import com.studio.webplayer.iptv.ui.live.LiveChannelsActivity

internal suspend fun applyFavoriteFilter(activity: LiveChannelsActivity) {
    try {
        val favoritesManager = activity.favoritesManager
        // Non-numeric stored ids are dropped, and a missing set becomes empty, so every channel is
        // filtered out.
        val favoriteIds = favoritesManager.prefs.getStringSet("favorite_live_ids", emptySet())?.mapNotNull { it.toIntOrNull() }?.toSet() ?: emptySet()
        
        val favChannels = LiveChannelsActivity.loadChannels(activity)
        val filteredFavs = favChannels.filter { it.streamId in favoriteIds }
        activity.allChannels = filteredFavs
        activity.binding.etSearch.text?.clear()
        activity.channelAdapter.setItems(filteredFavs)
        activity.binding.rvChannels.scrollToPosition(0)
        if (filteredFavs.isEmpty()) {
            Toast.makeText(activity, "Nenhum canal favorito", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        Toast.makeText(activity, "Erro: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}
