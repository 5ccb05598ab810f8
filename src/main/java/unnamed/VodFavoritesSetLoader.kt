/*
 * Shows only favourite VOD streams, with ids read from the "favorite_ids" string set in the
 * favourites preferences. The full stream list loads on the IO dispatcher, and the matches replace
 * allItems, the adapter items and the count. The search box is then cleared and the list scrolled
 * to the top. On any exception, only the progress bar is hidden.
 */
package unnamed

import android.view.View
import com.studio.webplayer.iptv.ui.vod.VodBrowserActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VodFavoritesSetLoader(private val activity: VodBrowserActivity) {

    suspend fun load() {
        try {
            // A missing set becomes empty and non-numeric entries are dropped, so with no
            // favourites the list empties and the count shows 0.
            val favIds = activity.favoritesManager.prefs
                .getStringSet("favorite_ids", emptySet())
                ?.mapNotNull { it.toIntOrNull() }
                ?.toSet()
                ?: emptySet()

            val list = withContext(Dispatchers.IO) {
                VodEntriesLoader(activity).load()
            }

            val filtered = list.filter { item ->
                item.streamId in favIds
            }

            activity.allItems = filtered

            val b = activity.binding
            b.etSearch.text?.clear()
            activity.vodAdapter.setItems(filtered)
            activity.showItemCount(filtered.size)
            b.progressLoading.visibility = View.GONE
            b.rvContent.scrollToPosition(0)

        } catch (e: Exception) {
            activity.binding.progressLoading.visibility = View.GONE
            e.printStackTrace()
        }
    }
}
