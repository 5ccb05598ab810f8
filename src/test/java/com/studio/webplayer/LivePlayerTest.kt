package com.studio.webplayer

import android.content.Intent
import com.studio.webplayer.iptv.api.StudioLib
import com.studio.webplayer.iptv.ui.live.LivePlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ApiConfig
import java.time.LocalTime

/** Job 9: the live player, opened with the extras the channel list sends. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land")
class LivePlayerTest {

    @Test
    fun livePlayer() {
        TestSupport.startStubs()
        val server = stubs.Stubs.xtreamUrl()
        val auth = runBlocking { StudioLib.instance.authenticate(server, "ana", "ana2024") }
        ApiConfig(RuntimeEnvironment.getApplication(), 1).saveSession(server, "ana", "ana2024", stubs.Stubs.resellerCode(), auth)
        val url = "$server/live/ana/ana2024/103.ts"
        val activity = TestSupport.launch(LivePlayerActivity::class.java, Intent()
            .putExtra("stream_id", 103).putExtra("stream_name", "Arena Esportes")
            .putExtra("stream_icon", "$server/images/live-103.png").putExtra("stream_num", "3")
            .putExtra("stream_url", url))

        // The programme on air now, from the stub's 4-hour schedule of this channel.
        val onAir = listOf("Reprise: Clássicos do Futebol", "Mesa Redonda", "Treino em Casa",
            "Arena ao Meio-Dia", "Basquete ao Vivo", "Futebol ao Vivo")[LocalTime.now().hour / 4]
        TestSupport.waitUntil { activity.binding.tvProgramTitle.text.toString() == onAir }
        assertTrue(TestSupport.visibleTexts(activity).containsAll(listOf("Arena Esportes", "3", onAir)))
        val player = activity.binding.playerView.player!!
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
    }
}
