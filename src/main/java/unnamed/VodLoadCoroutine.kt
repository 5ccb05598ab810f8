package unnamed

import android.view.View
import com.studio.webplayer.iptv.model.Category
import com.studio.webplayer.iptv.ui.vod.VodBrowserActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the movies of one category in the grid. The search box is cleared, so the filter starts
 * again on the new list.
 */
suspend fun VodBrowserActivity.loadVodCategory(category: Category) {
    try {
        val list = withContext(Dispatchers.IO) { loadCategoryStreams(category) }
        allItems = list
        binding.etSearch.text?.clear()
        vodAdapter.setItems(list)
        showItemCount(list.size)
        binding.progressLoading.visibility = View.GONE
        binding.rvContent.scrollToPosition(0)
    } catch (e: Exception) {
        // On failure only the spinner is hidden, and the previous list stays.
        binding.progressLoading.visibility = View.GONE
        e.printStackTrace()
    }
}
