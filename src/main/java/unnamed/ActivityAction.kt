package unnamed

import android.view.View
import com.studio.webplayer.iptv.ui.vod.VodPlayerActivity

/**
 * Timed steps of the player screen, chosen by kind, posted on the screen's handler.
 */
class ActivityAction(
    // 0 = passo da busca contínua, 1 = esconde a prévia da busca, 2 = fim do aviso de próximo episódio
    private val activity: VodPlayerActivity,
    private val kind: Int,
) : Runnable {

    override fun run() {
        val a = activity
        when (kind) {
            0 -> {
                // While the arrow is held, each step widens the jump by one step and shows where
                // the release will land; the screen's onKeyUp makes the jump.
                if (!a.isSeeking) return
                a.seekSpeedFactor++
                val duration = a.player?.duration?.coerceAtLeast(0L) ?: 0L
                val target = (a.seekStartPosition + a.seekStepMs * a.seekDirection * a.seekSpeedFactor).coerceIn(0L, duration)
                a.tvSeekPreview.text = VodPlayerActivity.formatTime(target)
                a.tvSeekPreview.visibility = View.VISIBLE
                a.seekBar.progress = target.toInt()
                a.handler.postDelayed(this, a.seekStepDelayMs)
            }
            1 -> a.tvSeekPreview.visibility = View.GONE
            2 -> {
                // The next-episode offer closes; unless the viewer picked something meanwhile, the
                // next episode starts.
                a.nextEpisodeContainer.visibility = View.GONE
                if (a.isAutoAdvancing) a.playNextEpisode()
            }
        }
    }
}
