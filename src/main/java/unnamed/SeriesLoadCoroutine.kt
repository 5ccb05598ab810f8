package unnamed

import android.view.View
import com.studio.webplayer.iptv.model.Category
import com.studio.webplayer.iptv.ui.vod.SeriesBrowserActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the series of one category in the grid. The search box is cleared, so the filter starts
 * again on the new list.
 */
suspend fun SeriesBrowserActivity.loadSeriesCategory(category: Category) {
    try {
        val list = withContext(Dispatchers.IO) { loadSeriesByCategory(category) }
        allItems = list
        binding.etSearch.text?.clear()
        seriesAdapter.setItems(list)
        showItemCount(list.size)
        binding.progressLoading.visibility = View.GONE
        binding.rvContent.scrollToPosition(0)
    } catch (e: Exception) {
        // On failure only the spinner is hidden, and the previous list stays.
        binding.progressLoading.visibility = View.GONE
        e.printStackTrace()
    }
}
