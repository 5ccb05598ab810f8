/*
 * Exercises the live channel list on a 1280×720 dp landscape screen, with a session logged in
 * before each test. liveChannels walks categories, the search box, the programme panel on focus,
 * favourites by long press, a PIN-restricted category and the player intent. favouritesAndHistory
 * covers the repeat guard on the favourite toggle and the history order. The last two tests call
 * ContentAdapter and ParentalControl directly. Rows are found by the exact text of any TextView
 * nested in them, while names() reads the channel adapter's items.
 */
package com.studio.webplayer

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.studio.webplayer.iptv.model.EpgProgram
import com.studio.webplayer.iptv.model.LiveStream
import com.studio.webplayer.iptv.ui.live.LiveChannelsActivity
import com.studio.webplayer.iptv.ui.live.LivePlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.ContentAdapter
import unnamed.EpgProgramViewHolder
import unnamed.FavoritesManager
import unnamed.ParentalControl
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Job 8: Home → Live, the channel list (a TV screen, as the app is made for). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land")
class LiveChannelsTest {

    /**
     * A getter, so each use fetches the current test's application instead of holding one across
     * tests.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun session() {
        TestSupport.loginSession()
    }

    @Test
    fun liveChannels() {
        // Setting a PIN makes "Adultos" restricted; parentalRestriction shows that with no PIN it
        // is not.
        ParentalControl(context).setPin("1234")
        val activity = TestSupport.launch(LiveChannelsActivity::class.java)
        // All six channels are listed at first; the category click and the search below narrow
        // this.
        TestSupport.waitUntil { activity.channelAdapter.itemCount == 6 }
        // The 200 ms run lets the lists lay out rows, which row() and click() need because they
        // search laid-out children only.
        TestSupport.runFor(200)
        val shown = TestSupport.visibleTexts(activity)
        assertTrue(shown.containsAll(listOf("⭐ Favoritos", "🕘 Histórico", "CANAIS", "Notícias", "Adultos", "Jornal 24h")))

        click(activity.binding.rvCategories, "Esportes")
        TestSupport.waitUntil { names(activity) == listOf("Arena Esportes", "Esporte Mais") }
        // The query is lower case yet must match "Esporte Mais", so the filter ignores case;
        // "Arena Esportes" has no "mais" and drops out.
        activity.binding.etSearch.setText("mais")
        assertEquals(listOf("Esporte Mais"), names(activity))
        // Clearing the query restores the category's full list before its rows are read again.
        activity.binding.etSearch.setText("")

        // Focus shows the channel's programme; a long press makes it a favourite.
        TestSupport.runFor(200)
        val arena = row(activity.binding.rvChannels, "Arena Esportes")
        // The focus listener is called directly instead of moving focus, so the check does not
        // depend on the layout's focus order.
        arena.onFocusChangeListener.onFocusChange(arena, true)
        TestSupport.waitUntil { activity.epgAdapter.itemCount > 0 }
        assertEquals("Arena Esportes", activity.binding.tvEpgChannelName.text.toString())
        assertEquals(View.VISIBLE, activity.binding.rvEpg.visibility)
        arena.performLongClick()
        // Arena Esportes is stream 103, stored as the string "103" in the favourite set.
        assertEquals(setOf("103"), FavoritesManager(context).prefs.getStringSet("favorite_live_ids", null))
        click(activity.binding.rvCategories, "⭐ Favoritos")
        TestSupport.waitUntil { names(activity) == listOf("Arena Esportes") }

        // A restricted category opens only with the parental PIN.
        click(activity.binding.rvCategories, "Adultos")
        // The dialog is read after 300 ms, which gives it time to show.
        TestSupport.runFor(300)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Until the PIN is entered, the list still shows the favourites category.
        assertEquals(listOf("Arena Esportes"), names(activity))
        // Presses 1, 2, 3 and 4 on the dialog's keypad, matching the PIN set at the start; the
        // dialog must then close and the category open.
        for (id in listOf(R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4)) dialog.findViewById<View>(id)!!.performClick()
        TestSupport.waitUntil { names(activity) == listOf("Canal Noturno") }
        assertFalse(dialog.isShowing)

        // Choosing a channel opens the live player with its stream.
        TestSupport.runFor(200)
        click(activity.binding.rvChannels, "Canal Noturno")
        val intent = TestSupport.awaitStarted(activity)
        assertEquals(LivePlayerActivity::class.java.name, intent.component!!.className)
        // The URL is built on the stub server's base with the channel's id, 106, as the .ts file
        // name.
        assertEquals("${stubs.Stubs.xtreamUrl()}/live/ana/ana2024/106.ts", intent.getStringExtra("stream_url"))
        assertEquals("Canal Noturno", intent.getStringExtra("stream_name"))
        assertEquals(106, intent.getIntExtra("stream_id", 0))
    }

    /** Favourites toggle once per press (a repeat within 1.2 s is ignored); history is newest first. */
    @Test
    fun favouritesAndHistory() {
        val activity = TestSupport.launch(LiveChannelsActivity::class.java)
        TestSupport.waitUntil { activity.channelAdapter.itemCount == 6 }
        TestSupport.runFor(200)
        val favourites = { FavoritesManager(context).prefs.getStringSet("favorite_live_ids", emptySet()) }
        val jornal = row(activity.binding.rvChannels, "Jornal 24h")
        jornal.performLongClick()
        // The second press comes well within 1.2 s of the first, so it is ignored and the set
        // still holds 101.
        jornal.performLongClick()
        assertEquals(setOf("101"), favourites())
        Thread.sleep(1_300) // the handler times presses by the wall clock
        // This press comes 1.3 s after the last one, past the 1.2 s window, so it counts and
        // removes 101.
        row(activity.binding.rvChannels, "Jornal 24h").performLongClick()
        assertEquals(emptySet<String>(), favourites())

        // Jornal 24h is opened twice, with Turminha TV between. History keeps each channel once,
        // with the latest open first, giving 101 then 105.
        for (name in listOf("Jornal 24h", "Turminha TV", "Jornal 24h")) {
            click(activity.binding.rvChannels, name)
            TestSupport.awaitStarted(activity)
        }
        assertEquals(listOf(101, 105), FavoritesManager(context).historyIds())
        click(activity.binding.rvCategories, "🕘 Histórico")
        TestSupport.waitUntil { names(activity) == listOf("Jornal 24h", "Turminha TV") }
    }

    /** A programme is on air strictly between its start and end; unreadable times never are. */
    @Test
    fun epgTimeWindow() {
        // The times are written with this pattern and the default locale so they read back as
        // programme times; the last entry instead gets a word as its start.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val now = System.currentTimeMillis()
        // The offset is in minutes from now; for example, at(-30) is half an hour ago.
        fun at(offsetMin: Int) = format.format(Date(now + offsetMin * 60_000L))
        val programmes = listOf(
            EpgProgram("Agora", null, at(-30), at(30)),
            EpgProgram("Depois", null, at(30), at(90)),
            EpgProgram("Antes", null, at(-90), at(-30)),
            EpgProgram("Sem hora", null, "amanhã", at(30))
        )
        // View type 1 is the one whose holder is cast to EpgProgramViewHolder below.
        val adapter = ContentAdapter(1).apply { items = programmes }
        val parent = FrameLayout(context)
        // Each programme gets a fresh holder, so no badge state carries over between binds.
        val live = programmes.indices.map { i ->
            val holder = adapter.onCreateViewHolder(parent, 1) as EpgProgramViewHolder
            adapter.onBindViewHolder(holder, i)
            holder.binding.tvBadgeLive.visibility == View.VISIBLE
        }
        // Only "Agora" spans now; "Depois" and "Antes" lie wholly after and before it, and
        // "amanhã" cannot be read as a start time.
        assertEquals(listOf(true, false, false, false), live)
    }

    /** Only while a PIN is set do adult category names need it, and only that PIN opens them. */
    @Test
    fun parentalRestriction() {
        val parental = ParentalControl(context)
        assertFalse(parental.isRestricted("Adultos"))
        parental.setPin("4321")
        // With a PIN set, the three adult names are restricted, while "Esportes" and a null name
        // are not.
        assertEquals(listOf(true, true, true, false, false),
            listOf("Adultos", "XXX Premium", "Filmes +18", "Esportes", null).map { parental.isRestricted(it) })
        assertTrue(parental.verifyPin("4321"))
        assertFalse(parental.verifyPin("1234"))
    }

    /**
     * Reads the adapter's items, not the views, so the result follows the filter without waiting
     * for layout.
     */
    private fun names(activity: LiveChannelsActivity) = activity.channelAdapter.items.map { (it as LiveStream).name }

    /**
     * first() throws when no laid-out row holds the text, which fails the test at that step.
     */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { hasText(it, text) }

    private fun click(list: RecyclerView, text: String) {
        row(list, text).performClick()
    }

    /**
     * Recursion through child views matches a row whose text sits in any nested TextView; the
     * match is exact, not a substring.
     */
    private fun hasText(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { hasText(view.getChildAt(it), text) })
}
