/*
 * Opens the live player with channel 103's extras. It checks that the title of the programme on
 * air is shown, that the channel name and number appear, that the player holds the given URL with
 * playWhenReady set, and that playback reaches the ready state.
 */
package com.studio.webplayer

import android.content.Intent
import androidx.media3.common.Player
import com.studio.webplayer.iptv.ui.live.LivePlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalTime

/** Job 9: the live player, opened with the extras the channel list sends. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land")
class LivePlayerTest {

    @Test
    fun livePlayer() {
        TestSupport.loginSession()
        val server = stubs.Stubs.xtreamUrl()
        val url = "$server/live/ana/ana2024/103.ts"
        val activity = TestSupport.launch(LivePlayerActivity::class.java, Intent()
            .putExtra("stream_id", 103).putExtra("stream_name", "Arena Esportes")
            .putExtra("stream_icon", "$server/images/live-103.png").putExtra("stream_num", "3")
            .putExtra("stream_url", url))

        // The programme on air now, from the stub's 4-hour schedule of this channel.
        val onAir = listOf("Reprise: Clássicos do Futebol", "Mesa Redonda", "Treino em Casa",
            "Arena ao Meio-Dia", "Basquete ao Vivo", "Futebol ao Vivo")[LocalTime.now().hour / 4]
        TestSupport.waitUntil { activity.binding.tvProgramTitle.text.toString() == onAir }
        // "3" is the stream_num extra, shown beside the channel name.
        assertTrue(TestSupport.visibleTexts(activity).containsAll(listOf("Arena Esportes", "3", onAir)))
        val player = activity.binding.playerView.player!!
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        TestSupport.waitUntil { player.playbackState == Player.STATE_READY } // stubs/data/stream.ts
    }
}
