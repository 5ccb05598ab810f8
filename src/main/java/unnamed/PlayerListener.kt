package unnamed

import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import com.studio.webplayer.iptv.ui.vod.VodPlayerActivity

/**
 * The player screen's listener on its ExoPlayer: loading and error panels, duration, play button,
 * track lists, the next-episode offer at the end, and (as a Runnable) the elapsed time, refreshed
 * every second while playing.
 */
class PlayerListener(private val activity: VodPlayerActivity) : Player.Listener, Runnable {

    override fun onPlaybackStateChanged(playbackState: Int) {
        val a = activity
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                a.errorContainer.visibility = View.GONE
                a.loadingText.text = "Carregando..."
                a.loadingContainer.visibility = View.VISIBLE
            }
            Player.STATE_READY -> {
                a.loadingContainer.visibility = View.GONE
                a.errorContainer.visibility = View.GONE
                val duration = a.player?.duration ?: return
                if (duration > 0) {
                    a.tvDuration.text = VodPlayerActivity.formatTime(duration)
                    a.seekBar.max = duration.toInt()
                }
                run()
            }
            Player.STATE_ENDED -> {
                a.loadingContainer.visibility = View.GONE
                // The next episode is offered only within the same season, as playNextEpisode
                // plays; without an answer it starts when the offer closes.
                val current = a.episodes.getOrNull(a.currentEpisodeIndex) ?: return
                val next = a.episodes.getOrNull(a.currentEpisodeIndex + 1) ?: return
                if (next.season != current.season) return
                a.nextEpisodeContainer.visibility = View.VISIBLE
                a.nextEpisodeContainer.requestFocus()
                a.isAutoAdvancing = true
                a.handler.removeCallbacks(a.autoHideRunnable)
                a.handler.postDelayed(a.autoHideRunnable, 10_000)
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        val a = activity
        a.loadingContainer.visibility = View.GONE
        a.errorMessage.text = "Erro na reprodução: ${error.message}"
        a.errorContainer.visibility = View.VISIBLE
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        activity.updatePlayButton()
        if (isPlaying) {
            activity.scheduleHideControls()
            activity.handler.removeCallbacks(this)
            activity.handler.post(this)
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        VodPlayerActivity.refreshTrackLists(activity)
    }

    override fun run() {
        val a = activity
        val player = a.player ?: return
        // While an arrow is held the bar shows the seek target instead.
        if (!a.isSeeking) {
            val position = player.currentPosition
            a.tvCurrentTime.text = VodPlayerActivity.formatTime(position)
            a.seekBar.progress = position.toInt()
        }
        if (player.isPlaying) {
            a.handler.removeCallbacks(this)
            a.handler.postDelayed(this, 1000)
        }
    }
}
