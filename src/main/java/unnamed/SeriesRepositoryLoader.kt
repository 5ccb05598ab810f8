/*
 * Returns the series browser repository's full series list unchanged, from a suspend function.
 */
package unnamed

import com.studio.webplayer.iptv.model.SeriesItem
import com.studio.webplayer.iptv.ui.vod.SeriesBrowserActivity

suspend fun SeriesBrowserActivity.loadSeriesRepository(): List<SeriesItem> {
    return repository.loadSeries()
}
