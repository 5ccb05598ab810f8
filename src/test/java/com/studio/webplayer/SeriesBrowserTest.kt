/*
 * Covers the series grid for a logged-in session. The first test sets a PIN and checks the six
 * category rows. It then shows that "Adultos" keeps the grid on its three series until the PIN is
 * typed, and opens "Vale das Sombras" to check the extras sent to the episode screen. The second
 * test seeds favourites and saved positions directly in storage and checks what the favourites and
 * history categories list.
 */
package com.studio.webplayer

import android.view.View
import com.studio.webplayer.TestSupport.loginSession
import com.studio.webplayer.VodBrowserTest.Companion.rowTexts
import com.studio.webplayer.VodBrowserTest.Companion.rowWithText
import com.studio.webplayer.iptv.ui.vod.EpisodeActivity
import com.studio.webplayer.iptv.ui.vod.SeriesBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.FavoritesManager
import unnamed.ParentalControl

/** Job 12, behind the licence check: Home → Series. */
@RunWith(RobolectricTestRunner::class)
class SeriesBrowserTest {

    @Test
    fun categoriesRestrictedBehindPinGridAndOpen() {
        loginSession()
        ParentalControl(RuntimeEnvironment.getApplication()).setPin("1234")
        val series = TestSupport.launch(SeriesBrowserActivity::class.java)
        val b = series.binding
        // "3 Itens" is the count for all series; the six category rows are the two special rows,
        // the heading and three categories.
        TestSupport.waitUntil { b.tvCount.text == "3 Itens" && b.rvCategories.childCount == 6 }
        assertEquals(listOf("⭐ Favoritos", "🕘 Histórico", "SÉRIES", "Suspense", "Culinária", "Adultos"), rowTexts(b.rvCategories))

        // The adult category opens only after the parental PIN.
        rowWithText(b.rvCategories, "Adultos").performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        TestSupport.runFor(300)
        // While the PIN dialog is open, the grid still holds the three series it showed before.
        assertEquals(3, b.rvContent.childCount)
        for (id in listOf(R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4)) dialog.findViewById<View>(id)!!.performClick()
        assertFalse(dialog.isShowing)
        // After the fourth digit the dialog closes and the grid holds only the adult series.
        TestSupport.waitUntil { rowTexts(b.rvContent) == listOf("Madrugada Proibida") }

        rowWithText(b.rvCategories, "Suspense").performClick()
        TestSupport.waitUntil { rowTexts(b.rvContent) == listOf("Vale das Sombras") }
        rowWithText(b.rvContent, "Vale das Sombras").performClick()
        val open = TestSupport.awaitStarted(series)
        assertEquals(EpisodeActivity::class.java.name, open.component!!.className)
        // The series id travels as an int extra and the name as a string.
        assertEquals(301, open.getIntExtra("series_id", 0))
        assertEquals("Vale das Sombras", open.getStringExtra("series_name"))
    }

    /**
     * Favourites are the series toggled on the series screen; history is the series with an
     * episode position saved by the player ("<seriesId>_s<season>_e<episode>"), not a movie's.
     */
    @Test
    fun seriesFavouritesAndHistory() {
        loginSession()
        val app = RuntimeEnvironment.getApplication()
        // 302 is toggled once and 301 twice, so 301 ends off and only 302, "Cozinha de Família",
        // is a favourite.
        FavoritesManager(app).apply { toggleFavoriteSeries(302); toggleFavoriteSeries(301); toggleFavoriteSeries(301) }
        // "301_s2_e1" has the episode-key form and marks series 301 as watched; "303" has no
        // season or episode part and must not add series 303.
        app.getSharedPreferences("vod_progress", 0).edit().putLong("301_s2_e1", 60_000).putLong("303", 90_000).commit()

        val series = TestSupport.launch(SeriesBrowserActivity::class.java)
        val b = series.binding
        TestSupport.waitUntil { b.tvCount.text == "3 Itens" && b.rvCategories.childCount == 6 }
        rowWithText(b.rvCategories, "⭐ Favoritos").performClick()
        TestSupport.waitUntil { rowTexts(b.rvContent) == listOf("Cozinha de Família") }
        rowWithText(b.rvCategories, "🕘 Histórico").performClick()
        // History lists only series 301, "Vale das Sombras", found through its episode key.
        TestSupport.waitUntil { rowTexts(b.rvContent) == listOf("Vale das Sombras") }
    }
}
