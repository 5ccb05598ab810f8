package com.studio.webplayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.common.Player
import com.studio.webplayer.iptv.ui.vod.VodPlayerActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 14: the player, for an episode queue and for a movie, against the Xtream stand-in. */
@RunWith(RobolectricTestRunner::class)
class VodPlayerTest {

    // The expired account's streams, which the stub refuses: the player never learns a duration
    // and keeps the positions these tests seek to, past the stub's 3 s files.
    private val base get() = "${stubs.Stubs.xtreamUrl()}/series/bruno/bruno2023"

    /** The extras EpisodeActivity sends for episode 1 of series 301 (seasons 1 and 2). */
    private fun episodeIntent(): Intent {
        val queue = JSONArray()
        listOf("30101" to "O Regresso", "30102" to "A Mina", "30201" to "Um Ano Depois", "30202" to "Galerias")
            .forEach { (id, name) ->
                val s = id[2] - '0'
                val e = id[4] - '0'
                queue.put(JSONObject().put("id", "301_s${s}_e$e").put("season_number", s).put("episode_number", e)
                    .put("title", "Vale das Sombras - S0${s}E0$e - $name").put("url", "$base/$id.mp4")
                    .put("duration", 2700).put("poster", "").put("backdrop", ""))
            }
        return Intent().putExtra("vod_url", "$base/30101.mp4").putExtra("vod_title", "Vale das Sombras - S1E1")
            .putExtra("episodes_json", queue.toString()).putExtra("seasons_json", "[1,2]")
            .putExtra("current_episode_index", 0).putExtra("series_id", "301")
            .putExtra("series_name", "Vale das Sombras").putExtra("season_number", 1).putExtra("episode_number", 1)
    }

    /** Presses a remote key; the window's focus is told to Robolectric's activity first. */
    private fun key(a: Activity, code: Int): Boolean {
        shadowOf(a).setCurrentFocus(a.window.decorView.findFocus())
        return a.onKeyDown(code, KeyEvent(KeyEvent.ACTION_DOWN, code))
    }

    /** Moves the focus to the shown menu item whose text is [text] and presses OK, as the remote does. */
    private fun choose(a: Activity, text: String) {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View = find(a.window.decorView) ?: throw AssertionError("no \"$text\" in ${TestSupport.visibleTexts(a)}")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.requestFocus()
        TestSupport.runFor(300)
        key(a, KeyEvent.KEYCODE_DPAD_CENTER)
        TestSupport.runFor(300)
    }

    private fun progress(a: Activity) = a.getSharedPreferences("vod_progress", Context.MODE_PRIVATE)

    @Test
    fun playsEpisodesWithMenuChoicesAndSavesThePosition() {
        TestSupport.startStubs()
        val a = TestSupport.launch(VodPlayerActivity::class.java, episodeIntent())
        TestSupport.runFor(1_000)
        val player = a.player!!
        assertEquals("$base/30101.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(TestSupport.visibleTexts(a).contains("Vale das Sombras - S01E01 - O Regresso"))

        key(a, KeyEvent.KEYCODE_MEDIA_PAUSE)
        assertFalse(player.playWhenReady)
        key(a, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertTrue(player.playWhenReady)
        player.seekTo(80_000)
        key(a, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) // 90 s watched, the duration still unknown

        // Menu: season 2, its first episode.
        key(a, KeyEvent.KEYCODE_MENU)
        TestSupport.runFor(500)
        assertTrue(TestSupport.visibleTexts(a).containsAll(listOf("Episode", "Audio", "Subtitles", "Speed", "Temporada 1")))
        choose(a, "Temporada 2")
        choose(a, "Vale das Sombras - S02E01 - Um Ano Depois")
        assertEquals("$base/30201.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(90_000L, progress(a).getLong("301_s1_e1", 0))

        key(a, KeyEvent.KEYCODE_MENU)
        TestSupport.runFor(500)
        choose(a, "Speed")
        choose(a, "0.75x")
        assertEquals(0.75f, player.playbackParameters.speed)

        // Leaving with the back button keeps the position of the episode playing, here 5 s on
        // from where a right arrow held on the seek bar began, the duration still unknown.
        player.seekTo(30_000)
        key(a, KeyEvent.KEYCODE_BACK) // closes the menu
        a.seekBar.requestFocus()
        val right = KeyEvent.KEYCODE_DPAD_RIGHT
        key(a, right)
        assertTrue(a.onKeyDown(right, KeyEvent(0, 0, KeyEvent.ACTION_DOWN, right, 1)))
        assertTrue(a.onKeyUp(right, KeyEvent(KeyEvent.ACTION_UP, right)))
        a.findViewById<View>(R.id.btn_back)!!.performClick()
        assertEquals(45_000L, progress(a).getLong("301_s2_e1", 0))
        assertTrue(a.isFinishing)
    }

    @Test
    fun playsTheMovieFileAndSeeksWithTheKeys() {
        TestSupport.startStubs()
        val a = TestSupport.launch(VodPlayerActivity::class.java,
            Intent().putExtra("vod_url", "${stubs.Stubs.xtreamUrl()}/movie/ana/ana2024/201.mp4").putExtra("movie_id", "201"))
        val player = a.player!!
        TestSupport.waitUntil { player.playbackState == Player.STATE_READY }
        assertEquals(3_000L, player.duration) // stubs/data/stream.mp4
        val start = player.currentPosition
        TestSupport.runFor(1_000)
        val playing = player.currentPosition
        assertTrue("$start -> $playing", playing > start)
        key(a, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        assertTrue(player.currentPosition > playing)
        assertEquals(View.GONE, a.errorContainer.visibility)
    }

    @Test
    fun resumePositionKeys() {
        TestSupport.startStubs()
        val url = "${stubs.Stubs.xtreamUrl()}/movie/bruno/bruno2023/201.mp4"
        fun watch(intent: Intent, ms: Long): Activity {
            val a = TestSupport.launch(VodPlayerActivity::class.java, intent.putExtra("vod_url", url))
            a.player!!.seekTo(ms)
            a.findViewById<View>(R.id.btn_back)!!.performClick()
            return a
        }
        // A movie is keyed by its id, or by its URL without one; under 5 s nothing is kept.
        val a = watch(Intent().putExtra("movie_id", "201"), 60_000)
        assertEquals(60_000L, progress(a).getLong("201", 0))
        watch(Intent(), 70_000)
        assertEquals(70_000L, progress(a).getLong(url, 0))
        watch(Intent().putExtra("movie_id", "202"), 4_000)
        assertFalse(progress(a).contains("202"))
        // An episode: "<series>_s<season>_e<episode>".
        watch(episodeIntent().putExtra("current_episode_index", 3), 80_000)
        assertEquals(80_000L, progress(a).getLong("301_s2_e2", 0))
    }
}
