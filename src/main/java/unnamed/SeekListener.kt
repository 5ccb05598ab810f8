package unnamed

import android.view.View
import android.widget.SeekBar
import com.studio.webplayer.iptv.ui.vod.VodPlayerActivity

/**
 * The player screen's seek bar under touch: dragging shows the time under the thumb, and letting go
 * seeks there and resumes playback if it was playing.
 */
class SeekListener(private val activity: VodPlayerActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        val a = activity
        val text = VodPlayerActivity.formatTime(progress.toLong())
        a.tvCurrentTime.text = text
        a.tvSeekPreview.text = text
        a.tvSeekPreview.visibility = View.VISIBLE
        // The preview goes away a second after the last move.
        a.handler.removeCallbacks(a.seekPreviewRunnable)
        a.handler.postDelayed(a.seekPreviewRunnable, 1000)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        val a = activity
        a.wasPlaying = a.player?.isPlaying == true
        a.player?.pause()
        // The controls stay up while the thumb is held.
        a.handler.removeCallbacks(a.hideControlsRunnable)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val a = activity
        a.player?.seekTo(seekBar.progress.toLong())
        if (a.wasPlaying) a.player?.play()
        a.scheduleHideControls()
    }
}
