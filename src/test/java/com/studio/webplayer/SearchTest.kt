/*
 * Types queries into Home's search box once all channels, movies and series have loaded. The
 * results must split into channel, movie and series sections with counts, and the first result in
 * each section must open its own screen.
 */
package com.studio.webplayer

import android.view.View
import com.studio.webplayer.iptv.ui.live.LivePlayerActivity
import com.studio.webplayer.iptv.ui.search.SearchActivity
import com.studio.webplayer.iptv.ui.vod.EpisodeActivity
import com.studio.webplayer.iptv.ui.vod.VodDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 15, behind the licence check: Home's search filters channels, movies and series. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun typingFiltersAndResultsOpenTheirScreens() {
        val user = TestSupport.loginSession()

        val search = TestSupport.launch(SearchActivity::class.java)
        val b = search.binding
        TestSupport.waitUntil { search.allChannels.isNotEmpty() && search.allMovies.isNotEmpty() && search.allSeries.isNotEmpty() }

        b.etSearch.setText("m")
        // One letter keeps the results hidden; the next query, trimmed to two letters, shows them.
        assertEquals(View.GONE, b.resultsContainer.visibility)
        // The box keeps the spaces, as the visible texts show, but matching uses "Ma"; the query
        // matches one channel, one movie and one series.
        b.etSearch.setText(" Ma ")
        // 300 ms lets the filter run before the texts are read.
        TestSupport.runFor(300)
        assertEquals(listOf(" Ma ", "Canais", "1 resultados", "Esporte Mais", "Filmes", "1 resultados", "Operação Maré Alta (2023)",
            "Séries", "1 resultados", "Madrugada Proibida"), TestSupport.visibleTexts(search))
        val opens = listOf(b.rvChannels to LivePlayerActivity::class.java, b.rvMovies to VodDetailsActivity::class.java,
            b.rvSeries to EpisodeActivity::class.java)
        for ((list, screen) in opens) {
            list.getChildAt(0).performClick()
            assertEquals(screen.name, TestSupport.awaitStarted(search).component!!.className)
        }

        b.etSearch.setText("an")
        TestSupport.runFor(300)
        // "an" matches two channels and no movie or series, so only the channel section is
        // visible.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(b.sectionChannels, b.sectionMovies, b.sectionSeries).map { it.visibility })
        assertEquals("2 resultados", b.tvChannelsCount.text.toString())
    }
}
