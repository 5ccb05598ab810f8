/*
 * Runs one of several unrelated UI or callback actions, chosen by an integer kind, with two
 * untyped arguments that each branch casts. Most branches forward the second argument to a
 * listener or dispatcher held in the first. Kind 0 runs a command and then tells a SerialExecutor
 * to schedule its next one. Kind 5 fills an EpisodeActivity from a SeriesInfo. The fallback branch
 * fills a VodDetailsActivity from a VodInfo and starts a TMDB cast lookup, whose result comes back
 * through TmdbResultTask. Callers must pair each kind with the argument types its branch casts to,
 * or run throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.VideoSize
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.video.VideoRendererEventListener

import com.bumptech.glide.Glide
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

import com.studio.webplayer.iptv.model.SeriesInfo
import com.studio.webplayer.iptv.model.VodInfo
import com.studio.webplayer.iptv.ui.live.LiveChannelsActivity
import com.studio.webplayer.iptv.ui.settings.SettingsActivity
import com.studio.webplayer.iptv.ui.vod.EpisodeActivity
import com.studio.webplayer.iptv.ui.vod.Season
import com.studio.webplayer.iptv.ui.vod.VodDetailsActivity

import kotlinx.coroutines.launch

/**
 * Holds the branch selector and two arguments; nothing is checked until run casts them.
 */
class ViewUpdateTask(
    val kind: Int,
    val first: Any,
    val second: Any
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            
            0 -> {
                val executor = first as SerialExecutor
                val innerCommand = second as Runnable
                // finally makes scheduleNext run even when the command throws, so the executor is
                // still asked for its next task after a failure.
                try { innerCommand.run() } finally { executor.scheduleNext() }
            }
            
            1 -> {
                (first as AudioRendererEventListener.EventDispatcher).decoderReleased(second as String)
            }
            
            2 -> {
                (first as AudioSink.Listener).onAudioTrackReleased(second as AudioSink.AudioTrackConfig)
            }
            
            // Argument order is reversed here: the callback is second and the helper first, and
            // false is passed as onPrepared's second argument.
            4 -> {
                (second as DownloadHelper.Callback).onPrepared(first as DownloadHelper, false)
            }
            
            5 -> {
                val activity = first as EpisodeActivity
                // A destroyed activity is left untouched, including its loading overlay.
                if (activity.isDestroyed) return
                val seriesInfo = second as SeriesInfo
                val info = seriesInfo.info
                if (info != null) {
                    activity.tvSeriesTitle.text   = info.name     ?: activity.seriesName
                    activity.tvSeriesSynopsis.text = info.plot ?: activity.tvSeriesSynopsis.text
                    if (!info.cast.isNullOrEmpty())
                        activity.tvCastLabel.text = "Elenco: ${info.cast}"
                    // Only the first backdrop path is tried; it is dropped when empty or the
                    // literal "None", and later entries are never consulted.
                    val bg = info.backdropPath?.firstOrNull()?.takeUnless { it.isEmpty() || it == "None" }
                    if (!bg.isNullOrEmpty())
                        Glide.with(activity).load("https://image.tmdb.org/t/p/w780$bg").centerCrop().into(activity.ivBackgroundPoster)
                    val cover = info.cover
                    if (!cover.isNullOrEmpty())
                        Glide.with(activity).load(cover).centerCrop().into(activity.ivSeriesPoster)
                }
                val episodes = seriesInfo.episodes
                if (!episodes.isNullOrEmpty()) {
                    // Orders seasons numerically rather than as strings, e.g. keys "10", "2", "1"
                    // become "1", "2", "10"; null or non-numeric keys count as 0 and sort before
                    // any positive season.
                    val seasons = episodes.keys.sortedWith(
                        Comparator<String?> { a, b ->
                            (a?.toIntOrNull() ?: 0).compareTo(b?.toIntOrNull() ?: 0)
                        }
                    )
                    // seasonKeys is set here first because the info text below counts seasons
                    // through it.
                    activity.seasonKeys = seasons
                    // Non-numeric keys get season number 1 here, unlike the 0 used for sorting,
                    // and every season shows the series cover or an empty string.
                    activity.seasonAdapter.items = seasons.map { Season(it.toIntOrNull() ?: 1, "Temporada $it", info?.cover ?: "", episodes[it]?.size ?: 0) }
                    activity.seasonAdapter.notifyDataSetChanged()
                    // Sums the episode lists of all seasons, e.g. seasons of 8 and 10 episodes
                    // give 18.
                    val totalEp = episodes.values.sumOf { it.size }
                    activity.tvSeriesInfo.text = "${activity.seasonKeys.size} temporadas • $totalEp episódios"
                    activity.selectSeason(0)
                    val title = info?.name ?: activity.seriesName
                    // The parse requests use the info name, or seriesName when info or its name is
                    // null, and run in the activity's lifecycleScope.
                    activity.lifecycleScope.launch { sendEpisodeParseRequests(title, activity) }
                } else {
                    activity.tvSeriesInfo.text = "Nenhum episódio disponível"
                }
                // Reached on both the with-episodes path and the empty path.
                activity.loadingOverlay.visibility = View.GONE
            }
            
            6 -> {
                (first as LiveChannelsActivity)
                val imm = first.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(second as View, InputMethodManager.SHOW_IMPLICIT)
            }
            
            7 -> {
                (second as NetworkTypeObserver.Listener).onNetworkTypeChanged((first as NetworkTypeObserver).networkType)
            }
            
            10 -> {
                (first as ResourcesCompat.FontCallback).onFontRetrieved(second as Typeface)
            }
            
            11 -> {
                val textView = first as TextView
                val activity = second as SettingsActivity
                textView.setTextColor(ThemeColors.getColor(activity))
            }
            
            14 -> {
                // A cancelled output future cancels the input it was waiting for.
                if ((first as SettableFuture<*>).isCancelled) (second as ListenableFuture<*>).cancel(false)
            }
            
            15 -> {
                (first as VideoRendererEventListener.EventDispatcher).videoSizeChanged(second as VideoSize)
            }
            
            16 -> {
                (first as VideoRendererEventListener.EventDispatcher).videoCodecError(second as Exception)
            }
            
            17 -> {
                (first as VideoRendererEventListener.EventDispatcher).decoderReleased(second as String)
            }
            
            else -> {
                // Any kind without a branch above lands here, including kind 18 posted by
                // loadVodInfo.
                val activity = first as VodDetailsActivity
                if (activity.isDestroyed) return
                val vodData = second as VodInfo
                val info = vodData.info
                if (info != null) {
                    // The title prefers name, then title, then the activity's streamName.
                    val title = info.name ?: info.title ?: activity.streamName
                    activity.tvTitle.text = title
                    activity.tvSynopsis.text = info.plot ?: "Sinopse não disponível"
                    activity.tvCategory.text = info.genre ?: ""
                    activity.tvDuration.text = info.duration ?: ""
                    // A rating of "0" is treated as missing, so the previous rating text stays.
                    if (!info.rating.isNullOrEmpty() && info.rating != "0")
                        activity.tvRating.text = "⭐ ${info.rating}"
                    if (!info.releaseDate.isNullOrEmpty())
                        // Keeps the first four characters, e.g. "2019-05-01" shows "2019".
                        activity.tvYear.text = info.releaseDate.take(4)
                    if (!info.cast.isNullOrEmpty())
                        activity.tvCastLabel.text = "Elenco: ${info.cast}"
                    val tmdbBackdrop = info.backdropPath?.firstOrNull()?.takeIf { it.isNotEmpty() && it != "None" }
                    val movieImage = info.movieImage ?: info.coverBig
                    // A usable TMDB backdrop wins over movieImage, which itself falls back to
                    // coverBig; with neither, no image is loaded into ivBackdrop.
                    val imgUrl = when {
                        !tmdbBackdrop.isNullOrEmpty() -> "https://image.tmdb.org/t/p/w780$tmdbBackdrop"
                        !movieImage.isNullOrEmpty() -> movieImage
                        else -> null
                    }
                    if (imgUrl != null)
                        Glide.with(activity).load(imgUrl).centerCrop().into(activity.ivBackdrop)
                    val searchTitle = info.name ?: info.title ?: activity.streamName
                    // The lookup runs in lifecycleScope, so it is cancelled along with the
                    // activity, and any failure is swallowed.
                    activity.lifecycleScope.launch {
                        try {
                            // Strips a year in parentheses before searching, e.g. "Heat (1995)"
                            // becomes "Heat".
                            val cleanTitle = searchTitle.replace(Regex("\\(\\d{4}\\)"), "").trim()
                            val searchResult = TmdbServiceProvider.get().searchMovie(cleanTitle, 1)
                            // Only the first search result is used; with no results the lookup
                            // ends quietly.
                            val item = searchResult.results?.firstOrNull() ?: return@launch
                            val credits = TmdbServiceProvider.get().getMovieDetails(item.id, "credits").credits
                            val cast = credits?.cast
                            if (!cast.isNullOrEmpty()) {
                                // The cast goes back to the UI thread as TmdbResultTask kind 0,
                                // while person credits use kind 1.
                                activity.runOnUiThread(TmdbResultTask(activity, cast, 0))
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                // The overlay is hidden whether or not info was present.
                activity.loadingOverlay.visibility = View.GONE
            }
        }
    }
}
