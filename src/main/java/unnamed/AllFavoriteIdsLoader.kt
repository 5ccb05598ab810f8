package unnamed

import android.view.View
import com.studio.webplayer.iptv.ui.vod.SeriesBrowserActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SeriesBrowserActivity.loadAllFavoriteIds() {
            try {
                // The player keeps an episode's position under "<seriesId>_s<season>_e<episode>",
                // so the series with such a key are the ones watched.
                val watchedIds = favoritesManager.allPrefs.all.keys.filter { "_s" in it }.map { it.substringBefore("_s") }.toSet()
                // Only the load runs on IO. Filtering and view updates stay on the caller's
                // context.
                val all = withContext(Dispatchers.IO) { loadSeriesRepository() }
                // Only series whose seriesId is in watchedIds are kept.
                val favoriteSeries = all.filter { it.seriesId?.toString() in watchedIds }
                allItems = favoriteSeries
                binding.etSearch.text?.clear()
                seriesAdapter.setItems(favoriteSeries)
                showItemCount(favoriteSeries.size)
                binding.progressLoading.visibility = View.GONE
                binding.rvContent.scrollToPosition(0)
            } catch (e: Exception) {
                // Any exception still hides the progress bar, and the previous list stays.
                binding.progressLoading.visibility = View.GONE
                e.printStackTrace()
            }
        }
