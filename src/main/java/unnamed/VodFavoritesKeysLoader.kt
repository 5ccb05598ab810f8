/*
 * Shows only favourite VOD streams. Favourite ids come from the keys of the favourites
 * preferences, and the full stream list loads on the IO dispatcher. The matching streams then
 * replace allItems, the adapter contents and the shown count. After withContext, the UI steps run
 * on the caller's dispatcher. On any exception, only the progress bar is hidden.
 */
package unnamed

import android.view.View
import com.studio.webplayer.iptv.ui.vod.VodBrowserActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VodFavoritesKeysLoader(private val activity: VodBrowserActivity) {

    suspend fun load() {
        try {
            // Carrega os IDs dos favoritos
            val favIds = activity.favoritesManager.allPrefs.all.keys.mapNotNull {
                // Keys that are not integers are skipped, so only keys such as "42" count as
                // favourite ids.
                it.toIntOrNull()
            }.toSet()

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
