/*
 * Everything starts in onCreate: it reads the channel's extras from the launching intent, wires
 * the panel buttons, starts an ExoPlayer on stream_url and launches a minute loop for the clock
 * and programme line. The panel is governed by one main-thread handler: each showOverlay cancels
 * and re-posts hideOverlayTask, so the panel stays up while input keeps coming. The player is
 * owned here and released in onDestroy.
 */
package com.studio.webplayer.iptv.ui.live

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Rational
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import com.bumptech.glide.Glide
import com.studio.webplayer.R
import com.studio.webplayer.databinding.ActivityLivePlayerBinding
import com.studio.webplayer.iptv.ui.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.ApiConfig
import unnamed.IptvRepository
import unnamed.updateLiveProgram
import unnamed.MainThreadRunnable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Player de um canal ao vivo: toca stream_url e mostra nome, número, logo e o programa atual num
 * painel que se esconde sozinho; canais, formato da tela, miniatura (PiP) e fechar.
 */
class LivePlayerActivity : BaseActivity() {

    lateinit var binding: ActivityLivePlayerBinding
    lateinit var repository: IptvRepository
    private var player: ExoPlayer? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One shared instance, so removeCallbacks can cancel exactly the pending post.
     */
    private val hideOverlayTask = MainThreadRunnable(11, this)

    var streamId: Int = 0
    var streamName: String = ""

    // EPG times come as "yyyy-MM-dd HH:mm:ss"; the panel shows hours and minutes.
    val timestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    /**
     * The aspect button cycles through these in order; resizeNames holds the label for the same
     * index, so both arrays must keep the same length.
     */
    private val resizeModes = intArrayOf(
        AspectRatioFrameLayout.RESIZE_MODE_FIT,
        AspectRatioFrameLayout.RESIZE_MODE_FILL,
        AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    )
    private val resizeNames = arrayOf("Ajustar", "Preencher", "Zoom")
    private var resizeIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLivePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        repository = IptvRepository(ApiConfig(this, 1))
        // Missing extras fall back to 0 or an empty string; an empty URL still goes to the player.
        streamId = intent.getIntExtra("stream_id", 0)
        streamName = intent.getStringExtra("stream_name") ?: ""
        val streamUrl = intent.getStringExtra("stream_url") ?: ""

        binding.tvChannelName.text = streamName
        binding.tvChannelNumber.text = intent.getStringExtra("stream_num") ?: ""
        Glide.with(this).load(intent.getStringExtra("stream_icon")).placeholder(R.drawable.ic_channels)
            .error(R.drawable.ic_channels).into(binding.imgChannelLogo)

        // CLEAR_TOP with SINGLE_TOP returns to an existing channel list instead of stacking a new
        // one, and finish drops this player.
        binding.btnChannelList.setOnClickListener {
            startActivity(Intent(this, LiveChannelsActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            finish()
        }
        binding.btnAspectRatio.setOnClickListener {
            // Example: index 2 (Zoom) plus 1 wraps to 0 (Fit).
            resizeIndex = (resizeIndex + 1) % resizeModes.size
            binding.playerView.resizeMode = resizeModes[resizeIndex]
            Toast.makeText(this, "Formato: ${resizeNames[resizeIndex]}", Toast.LENGTH_SHORT).show()
            showOverlay()
        }
        binding.btnPip.setOnClickListener {
            // Picture-in-picture needs API 26, so on older devices the button does nothing; the
            // 16:9 ratio is fixed whatever the stream's shape.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build())
            }
        }
        binding.btnClose.setOnClickListener { finish() }
        binding.playerView.setOnClickListener { showOverlay() }

        val exoPlayer = ExoPlayer.Builder(this).build()
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only buffering shows the spinner; ready, idle and ended hide it.
                binding.progressLoading.visibility =
                    if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
            }

            override fun onPlayerError(error: PlaybackException) {
                binding.progressLoading.visibility = View.GONE
                Toast.makeText(this@LivePlayerActivity, "Erro ao reproduzir o canal", Toast.LENGTH_LONG).show()
            }
        })
        binding.playerView.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(streamUrl))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        player = exoPlayer

        // Clock and current programme, refreshed every minute.
        lifecycleScope.launch {
            // The loop ends when lifecycleScope is cancelled at destroy; the first pass runs at
            // once, then every 60 s.
            while (isActive) {
                binding.tvClock.text = timeFormat.format(Date())
                updateLiveProgram(this@LivePlayerActivity)
                delay(60_000)
            }
        }
        showOverlay()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Any key but Back brings the panel up first; once up, the keys move through its buttons.
        if (keyCode != KeyEvent.KEYCODE_BACK && binding.overlayContainer.visibility != View.VISIBLE) {
            // The key is consumed, so it does not also act on the buttons just shown.
            showOverlay()
            return true
        }
        // Every other key, Back included, restarts the 5 s hide timer before the default handling
        // runs.
        showOverlay()
        return super.onKeyDown(keyCode, event)
    }

    private fun showOverlay() {
        binding.overlayContainer.visibility = View.VISIBLE
        // Focus moves to the channel-list button only when nothing in the panel already has it, so
        // a D-pad user keeps their place.
        if (binding.overlayContainer.findFocus() == null) binding.btnChannelList.requestFocus()
        // Each call pushes the hide 5 s past the latest interaction, with only one hide pending.
        handler.removeCallbacks(hideOverlayTask)
        handler.postDelayed(hideOverlayTask, 5_000)
    }

    fun hideOverlay() {
        binding.overlayContainer.visibility = View.GONE
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The panel stays hidden in the small window until the next key or tap.
        if (isInPictureInPictureMode) hideOverlay()
    }

    override fun onDestroy() {
        // Cancelling the pending hide first keeps it from running after the activity is gone.
        handler.removeCallbacks(hideOverlayTask)
        player?.release()
        player = null
        super.onDestroy()
    }
}
