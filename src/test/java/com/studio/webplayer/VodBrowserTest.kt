/*
 * Opens the movie browser for a logged-in session with two favourite ids stored. It filters by
 * category, then by search text, then by favourites, and opens a movie's details. Rows are read
 * through the companion helpers, which VodDetailsTest also uses.
 */
package com.studio.webplayer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.studio.webplayer.iptv.ui.vod.VodBrowserActivity
import com.studio.webplayer.iptv.ui.vod.VodDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 10, behind the licence check: Home → Movies. */
@RunWith(RobolectricTestRunner::class)
class VodBrowserTest {

    @Test
    fun categoriesGridFilterAndDetails() {
        TestSupport.loginSession()
        val app = RuntimeEnvironment.getApplication()
        // commit writes at once, so the browser finds both favourites when it starts.
        app.getSharedPreferences("favorites", 0).edit().putStringSet("favorite_ids", setOf("203", "205")).commit()

        val movies = TestSupport.launch(VodBrowserActivity::class.java)
        val b = movies.binding
        // Six category rows: favourites and history come first, ahead of the rest.
        TestSupport.waitUntil { b.tvCount.text == "5 Itens" && b.rvCategories.childCount == 6 }
        assertEquals(listOf("⭐ Favoritos", "🕘 Histórico", "FILMES", "Ação", "Drama", "Comédia"), rowTexts(b.rvCategories))

        rowWithText(b.rvCategories, "Drama").performClick()
        TestSupport.waitUntil { rowTexts(b.rvContent) == listOf("O Farol do Norte (2019)", "Noite em Lisboa (2020)") }
        assertEquals("2 Itens", b.tvCount.text.toString())

        // The search ignores case and narrows the chosen category's two movies to one.
        b.etSearch.setText("lisboa")
        TestSupport.waitUntil { rowTexts(b.rvContent) == listOf("Noite em Lisboa (2020)") }

        // Choosing favourites empties the search and lists the movies whose ids were stored.
        rowWithText(b.rvCategories, "⭐ Favoritos").performClick()
        TestSupport.waitUntil { rowTexts(b.rvContent) == listOf("Noite em Lisboa (2020)", "Operação Maré Alta (2023)") }
        assertEquals("", b.etSearch.text.toString())

        rowWithText(b.rvContent, "Noite em Lisboa (2020)").performClick()
        val details = TestSupport.awaitStarted(movies)
        assertEquals(VodDetailsActivity::class.java.name, details.component!!.className)
        // The id travels as an Int extra, next to the container extension.
        assertEquals(203, details.getIntExtra("stream_id", 0))
        assertEquals("mp4", details.getStringExtra("container_extension"))
    }

    /**
     * These read only the rows the RecyclerView has laid out as children, not every adapter item.
     */
    companion object {
        /** The texts of a list's rows, in order. */
        fun rowTexts(list: RecyclerView): List<String> = (0 until list.childCount).map { texts(list.getChildAt(it)).first() }

        /**
         * The first laid-out row holding the text in any of its views; throws when no row does.
         */
        fun rowWithText(list: RecyclerView, text: String): View =
            (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

        /**
         * Collects texts depth-first in child order and drops empty ones, so rowTexts takes each
         * row's first non-empty text and fails on a row without any.
         */
        private fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }.filter { it.isNotEmpty() }
    }
}
