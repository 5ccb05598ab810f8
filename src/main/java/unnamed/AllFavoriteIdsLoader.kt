package unnamed

import android.view.View
import com.studio.webplayer.iptv.ui.vod.SeriesBrowserActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SeriesBrowserActivity.loadAllFavoriteIds() {
            try {
                val favoriteIds = favoritesManager.getFavoriteSeriesIds()
                // Only the load runs on IO. Filtering and view updates stay on the caller's
                // context.
                val all = withContext(Dispatchers.IO) { loadSeriesRepository() }
                // Only series whose seriesId is in favoriteIds are kept.
                val favoriteSeries = all.filter { it.seriesId in favoriteIds }
                allItems = favoriteSeries
                binding.etSearch.text?.clear()
                seriesAdapter.setItems(favoriteSeries)
                showItemCount(favoriteSeries.size)
                binding.progressLoading.visibility = View.GONE
                binding.rvContent.g0(0)
            } catch (e: Exception) {
                // Any exception still hides the progress bar, and the previous list stays.
                binding.progressLoading.visibility = View.GONE
                e.printStackTrace()
            }
        }
