/*
 * Shows only the favorite series in the series browser. It reads the stored favorite IDs from
 * preferences and loads the whole series list on the IO dispatcher. It then filters that list by
 * those IDs and uses the result as the browser's items, its displayed list and its count. If
 * anything throws, the loading indicator is still hidden and the stack trace is printed.
 */
package unnamed

import android.view.View
import com.studio.webplayer.iptv.ui.vod.SeriesBrowserActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SeriesBrowserActivity.loadFavoriteSeries() {
            try {
                // Lê IDs dos favoritos salvos
                val favoriteIds = favoritesManager.prefs
                    .getStringSet("favorite_series_ids", emptySet())
                    ?.mapNotNull { it.toIntOrNull() }
                    ?.toSet() ?: emptySet()

                // Carrega todas as séries e filtra pelos favoritos
                val all = withContext(Dispatchers.IO) { repository.loadSeries() }
                // Stored values that are not integers were already dropped, so a missing or empty
                // set yields an empty list.
                val favoriteSeries = all.filter { it.seriesId in favoriteIds }

                allItems = favoriteSeries
                binding.etSearch.text?.clear()
                seriesAdapter.setItems(favoriteSeries)
                showItemCount(favoriteSeries.size)

                binding.progressLoading.visibility = View.GONE
                binding.rvContent.scrollToPosition(0)

            } catch (e: Exception) {
                binding.progressLoading.visibility = View.GONE
                e.printStackTrace()
            }
        }
