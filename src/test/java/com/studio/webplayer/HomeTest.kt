/*
 * Covers Home for a logged-in session. The first test waits for the banner dots, then checks the
 * user name and the item order of the three rows: channels by ascending id, movies and series by
 * descending id. It also checks the URLs sent by clicks, the banner pager's automatic step and dot
 * drawables, and that each sidebar item opens its screen. The second test checks that the channel
 * row holds more items than it lays out, and that focus moving right from the last laid-out child
 * is not intercepted. It also checks that rebinding a row with a poster-less item clears the old
 * poster.
 */
package com.studio.webplayer

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.studio.webplayer.iptv.model.LiveStream
import com.studio.webplayer.iptv.model.SeriesItem
import com.studio.webplayer.iptv.model.VodStream
import com.studio.webplayer.iptv.ui.home.HomeActivity
import com.studio.webplayer.iptv.ui.live.LiveChannelsActivity
import com.studio.webplayer.iptv.ui.profile.ProfileSelectorActivity
import com.studio.webplayer.iptv.ui.search.SearchActivity
import com.studio.webplayer.iptv.ui.settings.SettingsActivity
import com.studio.webplayer.iptv.ui.vod.SeriesBrowserActivity
import com.studio.webplayer.iptv.ui.vod.VodBrowserActivity
import com.studio.webplayer.iptv.ui.vod.VodPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MediaListAdapter

/** Job 7, behind the licence check: the logged-in session's Home. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun homeShowsRowsFeaturedBannersAndSidebar() {
        val user = TestSupport.loginSession()

        val home = TestSupport.launch(HomeActivity::class.java)
        val b = home.binding
        TestSupport.waitUntil { b.dotsContainer.childCount > 0 }
        assertEquals(user.username(), b.tvUserName.text.toString())
        // Reads the items from the row's adapter rather than its views, so the order is checked
        // even for items not laid out.
        fun row(rv: androidx.recyclerview.widget.RecyclerView) = (rv.adapter as MediaListAdapter).items
        assertEquals(listOf(101, 102, 103, 104, 105, 106), row(b.rvTopChannels).map { (it as LiveStream).streamId })
        assertEquals(listOf(205, 204, 203, 202, 201), row(b.rvRecentMovies).map { (it as VodStream).streamId })
        assertEquals(listOf(303, 302, 301), row(b.rvRecentSeries).map { (it as SeriesItem).seriesId })

        fun opened(from: Activity) = TestSupport.awaitStarted(from)
        b.rvTopChannels.getChildAt(0).performClick()
        // A channel click must send a live URL ending in the first channel's id, 101, with .ts.
        assertTrue(opened(home).getStringExtra("stream_url")!!.endsWith("/live/ana/ana2024/101.ts"))
        // The featured movie is found in the recent-movies row by its shown title, so its year and
        // id can be checked whichever movie is featured.
        val featured = row(b.rvRecentMovies).map { it as VodStream }.first { it.name == b.tvFeaturedTitle.text.toString() }
        // The expected year is the four characters after the first "(" in the name; for example,
        // "Operação Maré Alta (2023)" gives "2023".
        assertEquals(featured.name!!.substringAfter("(").take(4), b.tvFeaturedYear.text.toString())
        b.btnPlay.performClick()
        val play = opened(home)
        assertEquals(VodPlayerActivity::class.java.name, play.component!!.className)
        assertTrue(play.getStringExtra("vod_url")!!.endsWith("/movie/ana/ana2024/${featured.streamId}.mp4"))
        b.btnInfo.performClick()
        // The info button opens a screen with the featured movie's stream_id extra.
        assertEquals(featured.streamId, opened(home).getIntExtra("stream_id", 0))

        assertEquals(2, b.vpBanners.adapter!!.itemCount)
        // 4,100 ms allows one automatic page change, moving the pager from page 0 to page 1 of its
        // two.
        TestSupport.runFor(4_100)
        assertEquals(1, b.vpBanners.currentItem)
        val dots = (0 until b.dotsContainer.childCount).map {
            shadowOf((b.dotsContainer.getChildAt(it) as ImageView).drawable).createdFromResId }
        // With the pager on page 1 of 2, the dots must read inactive then active.
        assertEquals(listOf(R.drawable.dot_inactive, R.drawable.dot_active), dots)

        val sidebar = listOf(b.navChannels to LiveChannelsActivity::class.java, b.navMovies to VodBrowserActivity::class.java,
            b.navSeries to SeriesBrowserActivity::class.java, b.navSearch to SearchActivity::class.java,
            b.navSettings to SettingsActivity::class.java, b.navUserProfile to ProfileSelectorActivity::class.java)
        // Each sidebar item is clicked in turn, and the next started activity must be that item's
        // screen.
        for ((item, screen) in sidebar) {
            item.performClick()
            assertEquals(screen.name, opened(home).component!!.className)
        }
    }

    @Test
    fun rowsMovePastTheScreenEdgeAndDropAnOldPoster() {
        TestSupport.loginSession()
        val b = TestSupport.launch(HomeActivity::class.java).binding
        TestSupport.waitUntil { (b.rvRecentSeries.adapter?.itemCount ?: 0) > 0 }
        val lm = b.rvTopChannels.layoutManager!!
        // Fewer laid-out children than items shows that the row runs past the screen edge.
        assertTrue(lm.childCount < lm.itemCount)
        // A null result means the layout manager does not redirect focus that leaves the last
        // laid-out child to the right.
        assertNull(lm.onInterceptFocusSearch(lm.getChildAt(lm.childCount - 1)!!, View.FOCUS_RIGHT))

        // Each pair is a row and an item with only its name set, so the new item gives no poster
        // to load.
        for ((row, noPoster) in listOf(b.rvRecentMovies to VodStream(name = "Sem capa"), b.rvRecentSeries to SeriesItem(name = "Sem capa"))) {
            fun poster() = row.getChildAt(0).findViewById<ImageView>(R.id.ivPoster).drawable
            // The test waits for a poster first, so the later null shows it was cleared, not that
            // it never loaded.
            TestSupport.waitUntil { poster() != null }
            (row.adapter as MediaListAdapter).setItems(listOf(noPoster))
            // 500 ms lets the adapter rebind the first row before the check.
            TestSupport.runFor(500)
            assertNull(poster())
        }
    }
}
