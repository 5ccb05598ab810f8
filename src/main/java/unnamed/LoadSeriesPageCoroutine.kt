package unnamed

import android.view.View
import com.studio.webplayer.iptv.model.Category
import com.studio.webplayer.iptv.ui.vod.SeriesBrowserActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * First load of the series browser: the category list (favourites, history and all series first,
 * then the server's categories) and every series in the grid.
 */
suspend fun SeriesBrowserActivity.loadSeriesPage() {
    try {
        val categories = withContext(Dispatchers.IO) {
            repository.api().getSeriesCategories(repository.config.baseUrl(), repository.credentials(), "get_series_categories")
        }
        // A null categoryId marks the all-series entry, which is what the grid shows first.
        val allSeries = Category(null, "SÉRIES", null)
        categoryAdapter.items = listOf(
            Category(favoritesCategoryId, "⭐ Favoritos", null),
            Category(historyCategoryId, "🕘 Histórico", null),
            allSeries
        ) + categories
        categoryAdapter.notifyDataSetChanged()
        selectedCategory = allSeries
        loadSeriesCategory(allSeries)
    } catch (e: Exception) {
        // The spinner is hidden on failure too; the lists stay empty.
        binding.progressLoading.visibility = View.GONE
        e.printStackTrace()
    }
}
