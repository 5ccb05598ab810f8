package unnamed

import android.view.View
import com.studio.webplayer.iptv.model.Category
import com.studio.webplayer.iptv.ui.vod.VodBrowserActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * First load of the movie browser: the category list (favourites, history and all movies first,
 * then the server's categories) and every movie in the grid.
 */
suspend fun VodBrowserActivity.loadVodPage() {
    try {
        val categories = withContext(Dispatchers.IO) {
            repository.api().getVodCategories(repository.config.baseUrl(), repository.credentials(), "get_vod_categories")
        }
        // A null categoryId marks the all-movies entry, which is what the grid shows first.
        val allMovies = Category(null, "FILMES", null)
        categoryAdapter.items = listOf(
            Category(favoritesCategoryId, "⭐ Favoritos", null),
            Category(historyCategoryId, "🕘 Histórico", null),
            allMovies
        ) + categories
        categoryAdapter.notifyDataSetChanged()
        selectedCategory = allMovies
        loadVodCategory(allMovies)
    } catch (e: Exception) {
        // The spinner is hidden on failure too; the lists stay empty.
        binding.progressLoading.visibility = View.GONE
        e.printStackTrace()
    }
}
