/*
 * Returns the series for a category. With no category id, it loads every series from the
 * repository. Otherwise it filters the cached series by category id, and it asks the API with the
 * get_series action only when no cache exists. An empty filtered cache is still returned as is.
 */
package unnamed

import com.studio.webplayer.iptv.model.Category
import com.studio.webplayer.iptv.model.SeriesItem
import com.studio.webplayer.iptv.ui.vod.SeriesBrowserActivity

suspend fun SeriesBrowserActivity.loadSeriesByCategory(category: Category): List<SeriesItem> {
    return if (category.categoryId == null) {
        // Sem categoryId: retorna todas as séries
        repository.loadSeries()
    } else {
        // Filtra pelo categoryId (cache ou API)
        IptvRepository.getCachedSeries()?.filter { it.categoryId == category.categoryId }
            ?: repository.api().getSeries(
                url = repository.config.baseUrl(),
                credentials = repository.credentials(),
                action = "get_series",
                categoryId = category.categoryId
            )
    }
}
