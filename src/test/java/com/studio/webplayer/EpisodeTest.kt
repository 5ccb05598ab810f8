/*
 * Opens the series screen with the extras the series grid sends for series 301, on a 1280×720 dp
 * configuration. It checks, in order, the info line and synopsis, the season and episode rows, the
 * progress bar fed from a saved position, the cast and filmography panels, and the favourite
 * toggle. The play intent is the densest check. Besides the episode's URL and numbers, it carries
 * the whole series as a JSON queue and the chosen episode's index in it.
 */
package com.studio.webplayer

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.studio.webplayer.TestSupport.loginSession
import com.studio.webplayer.VodBrowserTest.Companion.rowTexts
import com.studio.webplayer.VodBrowserTest.Companion.rowWithText
import com.studio.webplayer.iptv.ui.vod.EpisodeActivity
import com.studio.webplayer.iptv.ui.vod.VodPlayerActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.FavoritesManager

/** Job 13: a series opened from the series grid with the extras it sends. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class EpisodeTest {

    @Test
    fun seasonsEpisodesProgressFavouriteAndPlay() {
        loginSession()
        val app = RuntimeEnvironment.getApplication()
        // Half of S01E02 (2640 s) watched, saved as the player saves an episode's position.
        app.getSharedPreferences("vod_progress", 0).edit().putLong("301_s1_e2", 1_320_000).commit()
        // The plot extra is empty, yet the synopsis asserted below is not, so the shown synopsis
        // comes from somewhere other than this extra.
        val intent = Intent().putExtra("series_id", 301).putExtra("series_name", "Vale das Sombras")
            .putExtra("series_cover", "/images/series-301.png").putExtra("series_plot", "")
            .putExtra("series_cast", "Lúcia Prado, Rafael Antunes").putExtra("series_genre", "Suspense, Drama")
            .putExtra("series_rating", "8.1")
        val screen = TestSupport.launch(EpisodeActivity::class.java, intent)
        val episodes = screen.findViewById<RecyclerView>(R.id.rv_episodes)
        val seasons = screen.findViewById<RecyclerView>(R.id.rv_seasons)
        TestSupport.waitUntil { episodes.childCount == 3 }
        // The date in the info line is not among the extras sent above, while the genre and rating
        // are.
        assertEquals("Suspense, Drama • 2021-09-01 • ★ 8.1", screen.tvSeriesInfo.text.toString())
        assertEquals("Desaparecimentos numa vila da serra trazem de volta uma detetive que jurou nunca voltar.",
            screen.tvSeriesSynopsis.text.toString())
        assertEquals(listOf("Temporada 1", "Temporada 2"), rowTexts(seasons))
        assertEquals(listOf("Episódio 1", "Episódio 2", "Episódio 3"), rowTexts(episodes))
        // getChildAt reads laid-out rows, which here are all three episodes of season 1.
        val watched = (0 until 3).map { episodes.getChildAt(it).findViewById<ProgressBar>(R.id.progress_watched)!! }
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), watched.map { it.visibility })
        // 50 is 1,320,000 ms of 2,640,000 ms as a whole percentage; the other two rows have no
        // saved position and keep their bars invisible.
        assertEquals(50, watched[1].progress)

        // The server's director gives way to the cast TMDB has for the title; a tap on a member
        // fills the filmography with that person's titles.
        TestSupport.waitUntil { "Detetive Alice" in TestSupport.visibleTexts(screen) }
        assertEquals("Elenco", screen.tvCastSectionTitle.text.toString())
        rowWithText(screen.rvCast, "Lúcia Prado").performClick()
        val filmography = screen.findViewById<RecyclerView>(R.id.rv_filmography)
        TestSupport.waitUntil { filmography.childCount == 2 }
        // The filmography lists two titles for the tapped cast member, the open series first.
        assertEquals(listOf("Vale das Sombras", "Noite em Lisboa"), rowTexts(filmography))

        val favourite = screen.findViewById<TextView>(R.id.btn_favorite)
        favourite.performClick()
        assertEquals("★  FAVORITO", favourite.text.toString())
        // The favourite is stored under the series id as a string.
        assertEquals(setOf("301"), FavoritesManager(app).getFavoriteSeriesIds())

        rowWithText(seasons, "Temporada 2").performClick()
        // Season 2 has two episodes, so childCount reaching 2 marks the switch as loaded.
        TestSupport.waitUntil { episodes.childCount == 2 }
        // In season 2 the row text is the episode's full title, unlike the plain "Episódio n"
        // labels shown for season 1.
        rowWithText(episodes, "Vale das Sombras - S02E02 - Galerias").performClick()
        val play = TestSupport.awaitStarted(screen)
        assertEquals(VodPlayerActivity::class.java.name, play.component!!.className)
        // Only the path tail is checked; it ends in the episode's id, 30202, with the .mp4
        // extension.
        assertTrue(play.getStringExtra("vod_url")!!.endsWith("/series/ana/ana2024/30202.mp4"))
        assertEquals("301", play.getStringExtra("series_id"))
        assertEquals(2, play.getIntExtra("season_number", 0))
        assertEquals(2, play.getIntExtra("episode_number", 0))
        // The whole series is queued in season and episode order; each episode's id is the key the
        // player saves its position under, the one the row's progress bar read above.
        val queue = JSONArray(play.getStringExtra("episodes_json"))
        assertEquals(listOf("301_s1_e1", "301_s1_e2", "301_s1_e3", "301_s2_e1", "301_s2_e2"),
            (0 until queue.length()).map { queue.getJSONObject(it).getString("id") })
        // Index 4 is S02E02's place in the five-entry queue: the three season-1 episodes take 0 to
        // 2, and S02E01 takes 3.
        assertEquals(4, play.getIntExtra("current_episode_index", -1))
        // The season numbers are sent as a JSON array, in order.
        assertEquals("[1,2]", play.getStringExtra("seasons_json"))
    }
}
