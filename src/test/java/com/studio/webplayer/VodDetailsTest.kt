/*
 * Launches the movie details screen with the extras the movie grid sends for one movie and waits
 * for the TMDB cast to show. It then checks the server-filled fields, opens one cast member's
 * filmography, toggles the favourite and starts playback. The favourite is checked against the
 * stored favourites set, and playback against the player intent's extras.
 */
package com.studio.webplayer

import android.content.Intent
import android.view.View
import com.studio.webplayer.TestSupport.loginSession
import com.studio.webplayer.VodBrowserTest.Companion.rowTexts
import com.studio.webplayer.VodBrowserTest.Companion.rowWithText
import com.studio.webplayer.iptv.model.tmdb.TmdbCastMember
import com.studio.webplayer.iptv.ui.vod.VodDetailsActivity
import com.studio.webplayer.iptv.ui.vod.VodPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 11: a movie's details, opened from the movie grid with the extras it sends. */
@RunWith(RobolectricTestRunner::class)
class VodDetailsTest {

    @Test
    fun detailsCastFilmographyFavouriteAndPlay() {
        loginSession()
        // stream_id is an Int extra; the others are strings, the rating included.
        val intent = Intent().putExtra("stream_id", 201).putExtra("stream_name", "O Farol do Norte (2019)")
            .putExtra("stream_icon", "/images/vod-201.png").putExtra("stream_rating", "7.4")
            .putExtra("container_extension", "mp4")
        val details = TestSupport.launch(VodDetailsActivity::class.java, intent)
        // The cast is the last thing waited on; the fields below are read once it shows.
        TestSupport.waitUntil { details.rvCast.visibility == View.VISIBLE && details.rvCast.childCount > 0 }
        assertEquals("Uma faroleira isolada recebe sinais de um navio que afundou há trinta anos.", details.tvSynopsis.text.toString())
        assertEquals("Drama, Mistério", details.tvCategory.text.toString())
        assertEquals("2019", details.tvYear.text.toString())
        assertEquals("Elenco: Helena Duarte, Marcos Vieira, Tiago Moreira", details.tvCastLabel.text.toString())
        // The loading overlay is hidden once loading ends.
        assertEquals(View.GONE, details.loadingOverlay.visibility)
        // The cast comes from TMDB, with the characters played.
        assertEquals(listOf("Helena Duarte", "Marcos Vieira", "Tiago Moreira"), details.castAdapter.items.map { (it as TmdbCastMember).name })
        // The cast rows show the characters played as well as the actors' names.
        assertTrue("Capitão Elias" in TestSupport.visibleTexts(details))

        rowWithText(details.rvCast, "Helena Duarte").performClick()
        val filmography = details.findViewById<androidx.recyclerview.widget.RecyclerView>(com.studio.webplayer.R.id.rv_filmography)
        // A cast click fills the filmography list, here with two rows.
        TestSupport.waitUntil { filmography.childCount == 2 }
        assertEquals("Filmografia de Helena Duarte", details.tvFilmographyTitle.text.toString())
        assertEquals(listOf("Operação Maré Alta", "O Farol do Norte"), rowTexts(filmography))

        val favourite = details.findViewById<android.widget.TextView>(com.studio.webplayer.R.id.btn_favorite)
        assertEquals("☆  FAVORITAR", favourite.text.toString())
        // The label is read right after the click, so the toggle and the save finish before
        // performClick returns; the id is stored as text.
        favourite.performClick()
        assertEquals("★  FAVORITO", favourite.text.toString())
        val favourites = RuntimeEnvironment.getApplication().getSharedPreferences("favorites", 0)
        assertEquals(setOf("201"), favourites.getStringSet("favorite_ids", null))

        details.findViewById<View>(com.studio.webplayer.R.id.btn_play).performClick()
        val play = TestSupport.awaitStarted(details)
        assertEquals(VodPlayerActivity::class.java.name, play.component!!.className)
        // The URL ends with the account's username and password and the stream id with its
        // container extension, while movie_id carries the id as text.
        assertTrue(play.getStringExtra("vod_url")!!.endsWith("/movie/ana/ana2024/201.mp4"))
        assertEquals("201", play.getStringExtra("movie_id"))
    }
}
