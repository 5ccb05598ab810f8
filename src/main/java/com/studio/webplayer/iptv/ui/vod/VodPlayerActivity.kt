/*
 * Plays one video URL, or one episode from a list passed in the intent, in a fullscreen Media3
 * ExoPlayer with custom controls driven by a remote's D-pad and media keys. onCreate reads the
 * extras, resolves the current episode, builds the bottom-menu adapters and the player, then calls
 * loadMedia; refreshTrackLists rebuilds the audio and subtitle choices from the player's tracks,
 * and updateContentAdapter swaps the menu content per tab. The flags controlsVisible, isMenuShown
 * and isSeeking decide what onKeyDown and onKeyUp do with each key. One main-looper Handler runs
 * every delayed task, and onDestroy cancels them all before releasing the player. The playback
 * position is written to the "vod_progress" preferences under a key per movie or per series
 * episode.
 */
package com.studio.webplayer.iptv.ui.vod

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.studio.webplayer.R

import org.json.JSONArray

import unnamed.ActivityAction
import unnamed.ActivityTask
import unnamed.ChannelAdapter
import unnamed.ClassLevelFlag
import unnamed.Episode
import unnamed.EpisodeAdapter
import unnamed.MenuCallback
import unnamed.OptionAdapter
import unnamed.PlayerListener
import unnamed.SelectionCallback
import unnamed.SeekListener
import unnamed.TrackItem
import unnamed.TrackOption
import unnamed.episode
import unnamed.parseEpisodes
import unnamed.season
import unnamed.title

/**
 * VodPlayerActivity — Player de VOD com Media3.
 *
 * Navegação:
 * - ← / →: do botão play vai para a seekbar; na seekbar, busca (segurar faz busca contínua)
 * - ▶/⏸: alterna play/pause
 * - Menu: abre/fecha o menu inferior
 * - ↓: abre o menu inferior
 */
@ClassLevelFlag
class VodPlayerActivity : AppCompatActivity() {

    private lateinit var playerView: PlayerView
    private lateinit var seekbarLayout: RelativeLayout
    private lateinit var functionLayout: RelativeLayout
    private lateinit var tvTitle: TextView
    /**
     * These view fields are internal rather than private, so other code in the same module can
     * reach them.
     */
    internal lateinit var tvCurrentTime: TextView
    internal lateinit var tvDuration: TextView
    internal lateinit var seekBar: SeekBar
    private lateinit var btnPlay: ImageView
    private lateinit var btnBack: ImageView
    private lateinit var btnShowMenu: ImageView
    internal lateinit var tvSeekPreview: TextView

    internal lateinit var loadingContainer: android.widget.FrameLayout
    internal lateinit var loadingText: TextView
    internal lateinit var errorContainer: LinearLayout
    internal lateinit var errorMessage: TextView
    private lateinit var btnRetry: Button
    internal lateinit var nextEpisodeContainer: LinearLayout

    // Menu inferior
    private lateinit var rvMenuTabs: RecyclerView
    private lateinit var seekbarFunction: SeekBar
    /**
     * Its selectedPosition is read by the down-arrow handling to put focus back on the active tab.
     */
    private var menuAdapter: ChannelAdapter? = null

    private var seasonsAdapter: OptionAdapter? = null
    internal var episodesAdapter: EpisodeAdapter? = null
    private var speedAdapter: OptionAdapter? = null
    private var audioAdapter: OptionAdapter? = null
    private var subtitleAdapter: OptionAdapter? = null

    private lateinit var rvSeasons: RecyclerView
    internal lateinit var rvContent: RecyclerView

    /**
     * The player is null until onCreate builds it and again after onDestroy, so every use here
     * goes through a null-safe call.
     */
    internal var player: ExoPlayer? = null
    internal var trackSelector: DefaultTrackSelector? = null

    private var videoUrl: String? = null
    private var videoTitle: String? = null
    /**
     * This holds every episode of every season, and currentEpisodeIndex indexes into this full
     * list, not into the per-season list shown in the menu.
     */
    internal val episodes = mutableListOf<Episode>()
    internal val seasons = mutableListOf<Int>()
    internal var currentEpisodeIndex: Int = 0
    /**
     * This stays 1 unless the current episode sets it, and it filters which episodes the episode
     * adapter shows.
     */
    internal var selectedSeason: Int = 1

    internal val audioTracks  = mutableListOf<TrackItem>()
    internal val subtitleTracks = mutableListOf<TrackOption>()

    /**
     * The default speed 1.0 sits at index 2, and that index is preselected in the speed adapter.
     */
    internal val playbackSpeeds = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f, 3.0f)
    internal var playbackSpeed = 1.0f

    internal val handler = Handler(Looper.getMainLooper())
    private var controlsVisible = true
    internal var wasPlaying = false
    private var isMenuShown = false

    // 0=Episódios, 1=Áudio, 2=Legenda, 3=Velocidade
    internal var contentMode = 0

    /**
     * scheduleHideControls posts this task after 5000 ms. Opening the menu or starting a hold-seek
     * cancels it.
     */
    internal val hideControlsRunnable = ActivityTask(this, 3)

    // Progresso salvo
    private lateinit var progressPrefs: android.content.SharedPreferences
    private var movieId: String? = null
    private var seriesId: String? = null
    private var seasonNumber = 0
    private var episodeNumber = 0
    private var isMovie = true
    internal var isAutoAdvancing = false

    internal val autoHideRunnable = ActivityAction(this, 2)
    internal val seekPreviewRunnable = ActivityAction(this, 1)

    companion object {
        // Integer division drops milliseconds. For example, 3 725 000 ms gives 3725 s, which is
        // h=1, m=2, s=5, so "1:02:05". With 65 000 ms, h is 0, so the hour field is dropped and
        // the result is "01:05".
        internal fun formatTime(ms: Long): String {
            val totalSec = ms / 1000
            val h = totalSec / 3600
            val m = (totalSec % 3600) / 60
            val s = totalSec % 60
            return if (h > 0) String.format("%d:%02d:%02d", h, m, s)
            else String.format("%02d:%02d", m, s)
        }

        // mode is the position of the tapped tab. For example, with no episodes, the tabs are
        // Audio, Subtitles and Speed, so tab 2 becomes mode 3 and selects the speed adapter. A
        // mode outside 0–3 still sets contentMode but leaves the adapter unchanged.
        internal fun updateContentAdapter(self: VodPlayerActivity, mode: Int) {
            var actualMode = mode
            // Sem episódios a aba "Episode" não existe, então os índices das abas deslocam em 1
            if (self.episodes.isEmpty()) actualMode++
            self.contentMode = actualMode
            when (actualMode) {
                0 -> {
                    self.rvContent.adapter = self.episodesAdapter
                    // The season row is shown only on the episode tab, and only when season
                    // numbers were supplied.
                    self.rvSeasons.visibility = if (self.seasons.isNotEmpty()) View.VISIBLE else View.GONE
                }
                1 -> {
                    self.rvContent.adapter = self.audioAdapter
                    self.rvSeasons.visibility = View.GONE
                }
                2 -> {
                    self.rvContent.adapter = self.subtitleAdapter
                    self.rvSeasons.visibility = View.GONE
                }
                3 -> {
                    self.rvContent.adapter = self.speedAdapter
                    self.rvSeasons.visibility = View.GONE
                }
            }
        }

        // Returns at once when there is no player. Otherwise it rebuilds both track lists from the
        // player's current tracks, so calling it again replaces the lists instead of appending to
        // them.
        internal fun refreshTrackLists(self: VodPlayerActivity) {
            val p = self.player ?: return
            val tracks = p.currentTracks

            self.audioTracks.clear()
            // audioIndex counts tracks across all audio groups, while audioGroupIndex counts only
            // audio groups and is not the group's position in tracks.groups. activeAudioIndex
            // stays 0 when no track is selected, and a later selected track overrides an earlier
            // one.
            var audioIndex = 0
            var audioGroupIndex = 0
            var activeAudioIndex = 0
            tracks.groups.forEach { group ->
                if (group.type == C.TRACK_TYPE_AUDIO) {
                    for (i in 0 until group.length) {
                        val f = group.getTrackFormat(i)
                        val selected = group.isTrackSelected(i)
                        if (selected) activeAudioIndex = audioIndex
                        self.audioTracks.add(
                            TrackItem(
                                flatIndex = audioIndex++, groupIndex = audioGroupIndex,
                                trackIndex = i, language = f.language ?: "und",
                                label = f.label, isSelected = selected
                            )
                        )
                    }
                    audioGroupIndex++
                }
            }
            self.audioAdapter?.apply {
                items = self.audioTracks
                // This clamps the selection to the list. An empty list gives min(0, max(-1, 0)) =
                // 0, so no negative position reaches the adapter.
                selectedPosition = activeAudioIndex.coerceAtMost((self.audioTracks.size - 1).coerceAtLeast(0))
                notifyDataSetChanged()
            }

            // Position 0 is always the "Desligado" entry, so every real text track sits one
            // position later than its globalIndex.
            self.subtitleTracks.clear()
            self.subtitleTracks.add(
                TrackOption(isSelected = false, globalIndex = -1, groupIndex = -1,
                    trackIndex = -1, type = 96, isDisabled = true,
                    language = "", label = "Desligado")
            )
            var subFlatIndex = 0
            var subGroupIndex = 0
            var activeSubIndex = 0
            tracks.groups.forEach { group ->
                if (group.type == C.TRACK_TYPE_TEXT) {
                    for (i in 0 until group.length) {
                        val f = group.getTrackFormat(i)
                        val selected = group.isTrackSelected(i)
                        // For example, with text groups of 2 and 1 tracks and the only track of
                        // the second group selected, that track gets globalIndex 2, so
                        // activeSubIndex is 3. When no text track is selected, activeSubIndex
                        // stays 0, which is the "Desligado" entry.
                        if (selected) activeSubIndex = subFlatIndex + 1
                        self.subtitleTracks.add(
                            TrackOption(isSelected = selected, globalIndex = subFlatIndex++,
                                groupIndex = subGroupIndex, trackIndex = i,
                                type = 160, isDisabled = false,
                                language = f.language ?: "und", label = f.label)
                        )
                    }
                    subGroupIndex++
                }
            }
            self.subtitleAdapter?.apply {
                items = self.subtitleTracks
                selectedPosition = activeSubIndex.coerceAtMost((self.subtitleTracks.size - 1).coerceAtLeast(0))
                notifyDataSetChanged()
            }

            // This is posted to rvContent only while the menu is open, so it runs after the
            // adapter refresh has been laid out.
            if (self.isMenuShown) self.rvContent.post(ActivityTask(self, 7))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // This registration is undone in onDestroy.
        unnamed.ActivityTracker.instance.register(this)
        setContentView(R.layout.activity_vod_player)

        // This is assigned before the URL check below, so saveProgress can use it even when the
        // activity finishes early.
        progressPrefs = getSharedPreferences("vod_progress", MODE_PRIVATE)

        videoUrl          = intent.getStringExtra("vod_url")
        videoTitle        = intent.getStringExtra("vod_title")
        movieId           = intent.getStringExtra("movie_id")
        seriesId          = intent.getStringExtra("series_id")
        val seriesName    = intent.getStringExtra("series_name")
        val moviePoster   = intent.getStringExtra("vod_poster")

        seasonNumber      = intent.getIntExtra("season_number", 0)
        episodeNumber     = intent.getIntExtra("episode_number", 0)
        currentEpisodeIndex = intent.getIntExtra("current_episode_index", 0)

        // A parse failure is swallowed and leaves episodes empty, so the activity falls back to
        // the single vod_url and vod_title.
        intent.getStringExtra("episodes_json")?.let { json ->
            try {
                val arr = JSONArray(json)
                episodes.addAll(parseEpisodes(arr))
            } catch (e: Exception) { }
        }
        // Seasons are added one by one, so a bad entry stops parsing and keeps only the numbers
        // read before it.
        intent.getStringExtra("seasons_json")?.let { json ->
            try {
                val arr = JSONArray(json)
                for (i in 0 until arr.length()) seasons.add(arr.getInt(i))
            } catch (e: Exception) { }
        }

        // When the index falls inside the list, the episode's own URL, title, season and episode
        // override the separate extras.
        if (episodes.isNotEmpty() && currentEpisodeIndex < episodes.size) {
            val currentEp = episodes[currentEpisodeIndex]
            videoUrl      = currentEp.url
            videoTitle    = currentEp.title()
            seasonNumber  = currentEp.season
            episodeNumber = currentEp.episode
            selectedSeason = seasonNumber
        }

        // The activity counts as a movie only when there is neither a series id nor an episode
        // list. This choice decides the progress key.
        isMovie = seriesId.isNullOrEmpty() && episodes.isEmpty()

        // This returns before any view is bound. onPause and onDestroy touch only the player,
        // handler and preferences, so they cope with the unbound views.
        if (videoUrl.isNullOrEmpty()) {
            Toast.makeText(this, "URL do vídeo não encontrada", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        playerView        = findViewById(R.id.player_view)
        seekbarLayout     = findViewById(R.id.seekbar_layout)
        functionLayout    = findViewById(R.id.function_layout)
        tvTitle           = findViewById(R.id.tv_title)
        tvCurrentTime     = findViewById(R.id.tv_current_time)
        tvDuration        = findViewById(R.id.tv_duration)
        seekBar           = findViewById(R.id.seek_bar)
        // With a zero increment, the bar does not step its own progress on arrow keys, so
        // onKeyDown decides how far to seek.
        seekBar.setKeyProgressIncrement(0)
        btnPlay           = findViewById(R.id.btn_play)
        btnBack           = findViewById(R.id.btn_back)
        btnShowMenu       = findViewById(R.id.btn_show_menu)
        tvSeekPreview     = findViewById(R.id.tv_seek_preview)

        loadingContainer  = findViewById(R.id.loading_container)
        loadingText       = findViewById(R.id.loading_text)
        errorContainer    = findViewById(R.id.error_container)
        errorMessage      = findViewById(R.id.error_message)
        btnRetry          = findViewById(R.id.btn_retry)
        nextEpisodeContainer = findViewById(R.id.next_episode_container)
        nextEpisodeContainer.setOnClickListener { playNextEpisode() }
        rvSeasons         = findViewById(R.id.rv_seasons)
        rvContent         = findViewById(R.id.rv_content)

        // Menu inferior: tabs + seekbar contextual
        rvMenuTabs       = findViewById(R.id.rv_menu_tabs)
        seekbarFunction  = findViewById(R.id.seekbar_function)

        tvTitle.text = videoTitle ?: "Reproduzindo..."

        // Monta itens do menu de tabs — Episódio só aparece se houver episódios
        val functionItems = mutableListOf<String>()
        // Because this tab exists only when there are episodes, tab positions shift by one without
        // it. updateContentAdapter compensates for that shift.
        if (episodes.isNotEmpty()) functionItems.add("Episode")
        functionItems.addAll(listOf("Audio", "Subtitles", "Speed"))
        menuAdapter = ChannelAdapter(functionItems, MenuCallback(this, 0), MenuCallback(this, 1))
        rvMenuTabs.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvMenuTabs.adapter = menuAdapter

        rvContent.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        if (seasons.isNotEmpty()) {
            seasonsAdapter = OptionAdapter(seasons, SelectionCallback(this, 0))
            rvSeasons.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            rvSeasons.adapter = seasonsAdapter
            rvSeasons.visibility = View.VISIBLE
            // Marca a temporada atual como selecionada
            seasonsAdapter?.apply {
                val idx = items.indexOf(selectedSeason)
                // Both the old and the new positions are notified, so both rows redraw their
                // selection state.
                if (idx >= 0) { val p = selectedPosition; selectedPosition = idx; notifyItemChanged(p); notifyItemChanged(selectedPosition) }
            }
        }

        if (episodes.isNotEmpty()) {
            // The adapter gets only the selected season's episodes, so positions inside it differ
            // from indexes in the full episodes list.
            val seasonEpisodes = episodes.filter { it.season == selectedSeason }
            episodesAdapter = EpisodeAdapter(seasonEpisodes, SelectionCallback(this, 1))
            // Pré-seleciona o episódio atual por número de episódio
            val currentEpIdx = episodes.filter { it.season == selectedSeason }
                .indexOfFirst { it.episode == episodeNumber }
            // Nothing is preselected when the current episode number is not in the selected
            // season.
            if (currentEpIdx >= 0) episodesAdapter?.selectPosition(currentEpIdx)
        }

        // Sempre cria os adaptadores, independente de haver episódios
        speedAdapter = OptionAdapter(playbackSpeeds, SelectionCallback(this, 2)).apply {
            val idx = items.indexOf(playbackSpeed)
            // For the default speed 1.0, idx is 2.
            if (idx >= 0) { val p = selectedPosition; selectedPosition = idx; notifyItemChanged(p); notifyItemChanged(selectedPosition) }
        }
        // The audio and subtitle adapters start empty and are filled later by refreshTrackLists.
        audioAdapter = OptionAdapter(SelectionCallback(this, 3))
        subtitleAdapter = OptionAdapter(SelectionCallback(this, 4), 0.toByte())

        // This 1 is replaced by 3 in the else branch below, so without episodes the menu opens on
        // the speed list.
        contentMode = if (episodes.isNotEmpty()) 0 else 1

        // Define o adapter inicial de conteúdo
        if (episodes.isNotEmpty()) {
            rvContent.adapter = episodesAdapter
            rvSeasons.visibility = if (seasons.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            // Sem episódios: mostra velocidade
            rvContent.adapter = speedAdapter
            rvSeasons.visibility = View.GONE
            contentMode = 3
        }

        trackSelector = DefaultTrackSelector(this).apply {
            // The track selector prefers text tracks in the language "pt". Subtitles chosen by
            // hand later come through subtitleAdapter.
            setParameters(buildUponParameters().setPreferredTextLanguage("pt"))
        }

        // Connect and read each time out after 30 s. Cross-protocol redirects, such as http to
        // https, are followed.
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setConnectTimeoutMs(30000)
            .setReadTimeoutMs(30000)
            .setAllowCrossProtocolRedirects(true)
            .setUserAgent("webplayer/1.0")

        val mediaSourceFactory = DefaultMediaSourceFactory(this)
            .setDataSourceFactory(dataSourceFactory)

        player = ExoPlayer.Builder(this)
            .setTrackSelector(trackSelector!!)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
            .also { exo ->
                playerView.player = exo
                // The built-in controller is turned off, so the seek bar, buttons and key handling
                // in this activity are the only controls.
                playerView.useController = false
                exo.addListener(PlayerListener(this))
            }

        // Progress is saved before finish, while the player still exists.
        btnBack.setOnClickListener { saveProgress(); finish() }
        btnPlay.setOnClickListener { togglePlayPause() }
        btnShowMenu.setOnClickListener { showFunctionMenu() }
        btnRetry.setOnClickListener { loadMedia() }

        seekBar.setOnSeekBarChangeListener(SeekListener(this))
        // The function seek bar starts disabled.
        seekbarFunction.isEnabled = false

        // A tap toggles the seek bar. Showing it also restarts the 5 s countdown.
        playerView.setOnClickListener {
            if (controlsVisible) hideSeekbar()
            else { showSeekbar(); scheduleHideControls() }
        }

        loadMedia()
    }

    /**
     * Progress is saved before release because saveProgress reads currentPosition. All four
     * handler tasks are removed first, so none runs against a released or null player.
     */
    override fun onDestroy() {
        super.onDestroy()
        unnamed.ActivityTracker.instance.unregister(this)
        saveProgress()
        handler.removeCallbacks(hideControlsRunnable)
        handler.removeCallbacks(autoHideRunnable)
        handler.removeCallbacks(seekPreviewRunnable)
        handler.removeCallbacks(startSeekRunnable)
        player?.release()
        player = null
    }

    override fun onPause() { super.onPause(); saveProgress(); player?.pause() }

    // ── Progresso ─────────────────────────────────────────────────────────────

    private fun getProgressKey(): String? = when {
        // A movie uses its id, or the URL when there is no id. An episode uses a key such as
        // "42_s2_e5" for series 42, season 2, episode 5. An episode list without a series id gives
        // null, so nothing is saved.
        isMovie   -> movieId ?: videoUrl
        seriesId != null -> "${seriesId}_s${seasonNumber}_e${episodeNumber}"
        else -> null
    }

    private fun saveProgress() {
        val exo = player ?: return
        val pos = exo.currentPosition
        // Positions under 5 s are not written. For example, stopping at 4 999 ms leaves any stored
        // value for that key unchanged.
        if (pos < 5000L) return
        val key = getProgressKey() ?: return
        progressPrefs.edit().putLong(key, pos).apply()
    }

    // ── Busca rápida ──────────────────────────────────────────────────────────

    internal var isSeeking        = false
    internal var seekDirection    = 0
    internal var seekSpeedFactor  = 1
    internal var seekStartPosition = 0L

    /**
     * This is how long an arrow must be held after the first repeat before startSeekRunnable runs.
     */
    private val seekStartDelayMs = 400L
    internal val seekStepDelayMs  = 100L
    internal val seekStepMs       = 5_000L

    private val startSeekRunnable = ActivityAction(this, 0)

    /**
     * The target is clamped to [0, duration]. While the duration is unknown, only the lower bound
     * applies. For example, rewinding 10 s from 3 s lands at 0. The call always restarts the hide
     * countdown, even with no player.
     */
    private fun seekBy(delta: Long) {
        player?.let { exo ->
            exo.seekTo((exo.currentPosition + delta).coerceIn(0L, exo.duration.let { if (it == C.TIME_UNSET) Long.MAX_VALUE else it }))
        }
        scheduleHideControls()
    }

    private fun togglePlayPause() {
        player?.let { exo ->
            if (exo.isPlaying) exo.pause() else exo.play()
            updatePlayButton()
        }
        scheduleHideControls()
    }

    internal fun updatePlayButton() {
        val playing = player?.isPlaying == true
        // The play button is selected while playback is not running, so its drawable state follows
        // paused versus playing.
        btnPlay.isSelected = !playing
    }

    // ── Visibilidade ──────────────────────────────────────────────────────────

    private fun showSeekbar() {
        // The flag is set before the animation starts, so key handling treats the controls as
        // visible immediately.
        controlsVisible = true
        seekbarLayout.animate().alpha(1f).setDuration(200).withStartAction { seekbarLayout.visibility = View.VISIBLE }.withEndAction { controlsVisible = true }.start()
        scheduleHideControls()
    }

    internal fun hideSeekbar() {
        val playing = player?.isPlaying == true
        // The bar stays visible while paused or while the menu is open. Only a playing, menu-less
        // state hides it.
        if (playing && !isMenuShown) {
            controlsVisible = false
            seekbarLayout.animate().alpha(0f).setDuration(200).withEndAction { seekbarLayout.visibility = View.GONE }.start()
        }
    }

    /**
     * The pending hide is cancelled so the countdown cannot act while the menu is open.
     * controlsVisible is left unchanged.
     */
    private fun showFunctionMenu() {
        handler.removeCallbacks(hideControlsRunnable)
        isMenuShown = true
        seekbarLayout.visibility = View.GONE
        functionLayout.visibility = View.VISIBLE
        functionLayout.alpha = 0f
        functionLayout.animate().alpha(1f).setDuration(200).start()
        // This is posted because the tab view holders exist only after layout. If there are no
        // holders yet, focus is not moved.
        rvMenuTabs.post {
            val firstTab = rvMenuTabs.findViewHolderForAdapterPosition(0)?.itemView
            firstTab?.requestFocus()
        }
    }

    private fun hideFunctionMenu() {
        // The flag clears at once, but the view becomes GONE only when the fade ends.
        isMenuShown = false
        functionLayout.animate().alpha(0f).setDuration(200).withEndAction { functionLayout.visibility = View.GONE }.start()
    }

    // ── Scheduler ─────────────────────────────────────────────────────────────

    internal fun scheduleHideControls() {
        handler.removeCallbacks(hideControlsRunnable)
        handler.postDelayed(hideControlsRunnable, 5000)
    }

    /**
     * This moves forward only within the currently playing season. At the last episode, or at a
     * season boundary, nothing happens. The adapter position is looked up in the list filtered by
     * selectedSeason.
     */
    internal fun playNextEpisode() {
        if (episodes.isEmpty()) return
        val nextIndex = currentEpisodeIndex + 1
        if (nextIndex < episodes.size) {
            val next = episodes[nextIndex]
            if (next.season == seasonNumber) {
                val seasonEpisodes = episodes.filter { it.season == selectedSeason }
                val idx = seasonEpisodes.indexOfFirst { it.episode == next.episode }
                playEpisode(next, idx)
            }
        }
    }

    /**
     * The episode is matched in the full list by season and episode number. If it is not found,
     * the call returns after only hiding the next-episode container. saveProgress must run before
     * seasonNumber and episodeNumber change, or the progress would be stored under the new
     * episode's key.
     */
    internal fun playEpisode(episode: Episode, position: Int) {
        nextEpisodeContainer.visibility = View.GONE
        val idx = episodes.indexOfFirst { it.season == episode.season && it.episode == episode.episode }
        if (idx < 0) return
        saveProgress()
        isAutoAdvancing = false
        currentEpisodeIndex = idx
        videoUrl      = episode.url
        videoTitle    = episode.title()
        seasonNumber  = episode.season
        episodeNumber = episode.episode
        tvTitle.text  = videoTitle
        episodesAdapter?.selectPosition(position)
        loadMedia()
        hideFunctionMenu()
    }

    // ── Keys ──────────────────────────────────────────────────────────────────

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                // When the controls are hidden and the menu is closed, OK only reveals the seek
                // bar and does nothing else.
                if (!controlsVisible && !isMenuShown) { showSeekbar(); return true }
                if (isMenuShown) {
                    val current = getCurrentFocus()
                    // Nas abas do menu, o OK leva o foco para o conteúdo
                    if (current?.parent?.parent == rvMenuTabs) {
                        rvContent.post(ActivityTask(this, 0))
                        return true
                    }
                    current?.performClick()
                    return true
                }
                val focused = getCurrentFocus()
                // OK toggles playback only when the seek bar or the play button has focus. Other
                // focus falls through to default handling.
                if (focused?.id == R.id.seek_bar) { togglePlayPause(); return true }
                if (focused?.id == R.id.btn_play) { togglePlayPause(); return true }
            }

            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> { togglePlayPause(); return true }
            KeyEvent.KEYCODE_MEDIA_PLAY       -> { player?.play(); return true }
            KeyEvent.KEYCODE_MEDIA_PAUSE      -> { player?.pause(); return true }
            // Fast-forward and rewind always jump 10 s, whatever the focus or control state.
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> { seekBy(10_000); return true }
            KeyEvent.KEYCODE_MEDIA_REWIND       -> { seekBy(-10_000); return true }

            KeyEvent.KEYCODE_MENU -> {
                if (!isMenuShown) showFunctionMenu() else hideFunctionMenu()
                return true
            }

            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // With the controls hidden or the menu open, the arrows get default handling,
                // which moves focus within the menu.
                if (!controlsVisible || isMenuShown) return super.onKeyDown(keyCode, event)

                val focused = getCurrentFocus()
                if (focused != null && focused.id == R.id.btn_play) {
                    seekBar.requestFocus()
                    return true
                }

                if (focused != null && focused.id == R.id.seek_bar) {
                    // The first press (repeat count 0) jumps 10 s at once. The first repeat starts
                    // a hold-seek, and later repeats are ignored while isSeeking is true.
                    if ((event?.repeatCount ?: 0) > 0) {
                        if (!isSeeking) {
                            val direction = if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) 1 else -1
                            startSeeking(direction)
                        }
                    } else {
                        seekBy(if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) 10_000L else -10_000L)
                    }
                    return true
                }
                // Arrows are consumed for any other focus, so they never move focus away from the
                // controls.
                return true
            }

            // ↑ no menu: das abas vai para o conteúdo; do conteúdo fecha o menu
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (isMenuShown) {
                    val focused = getCurrentFocus()
                    if (focused != null) {
                        val parent = focused.parent
                        // The parent and grandparent are both checked because focus may sit on the
                        // item view or on a child inside it.
                        if (parent == rvMenuTabs || parent?.parent == rvMenuTabs) {
                            // Focus goes to the first content item, not to the one currently
                            // selected.
                            rvContent.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                            return true
                        }
                        if (parent == rvContent || parent?.parent == rvContent) {
                            hideFunctionMenu()
                            return true
                        }
                    }
                }
            }

            // ↓ abre menu inferior; no menu, do conteúdo volta para as abas e das abas fecha o menu
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // With the controls hidden and the menu closed, this falls through to default
                // handling.
                if (controlsVisible && !isMenuShown) { showFunctionMenu(); return true }
                if (isMenuShown) {
                    val focused = getCurrentFocus()
                    if (focused != null) {
                        val parent = focused.parent
                        if (parent == rvContent || parent?.parent == rvContent) {
                            // Focus returns to the tab recorded as selected, falling back to tab
                            // 0.
                            val selectedPos = menuAdapter?.selectedPosition ?: 0
                            val selectedTab = rvMenuTabs.findViewHolderForAdapterPosition(selectedPos)?.itemView
                            selectedTab?.findViewById<View>(R.id.tv_menu_item)?.requestFocus()
                            return true
                        }
                        if (parent == rvMenuTabs || parent?.parent == rvMenuTabs) {
                            hideFunctionMenu()
                            return true
                        }
                    }
                }
            }

            KeyEvent.KEYCODE_BACK -> {
                if (isMenuShown) { hideFunctionMenu(); return true }
                // With the controls visible, Back finishes. Progress is still saved, because
                // onPause and onDestroy call saveProgress.
                if (controlsVisible) { finish(); return true }
                showSeekbar(); return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (isSeeking) {
                // Clearing the flag and removing startSeekRunnable stops any pending step before
                // the single seek below. Playback always resumes after release.
                isSeeking = false
                handler.removeCallbacks(startSeekRunnable)
                // Release applies one seek measured from where the hold began. For example, the
                // right arrow with factor 4 moves to start + 5 000 × 1 × 4 ms, which is start + 20
                // s. The result is clamped to [0, duration], only below while the duration is
                // unknown, and to 0 when there is no player.
                val delta = seekStepMs * seekDirection * seekSpeedFactor
                val target = (seekStartPosition + delta).coerceIn(0L, player?.duration?.let { if (it == C.TIME_UNSET) Long.MAX_VALUE else it } ?: 0L)
                player?.seekTo(target)
                player?.play()
                tvSeekPreview.visibility = View.GONE
                scheduleHideControls()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    // ── Player ────────────────────────────────────────────────────────────────

    private fun loadMedia() {
        // setMediaItem replaces whatever was loaded, so this serves the first start, retry and
        // episode changes alike. Only exceptions thrown right here reach the error view.
        val url = videoUrl ?: return
        loadingText.text = "Conectando..."
        loadingContainer.visibility = View.VISIBLE
        try {
            val mediaItem = MediaItem.fromUri(url)
            player?.setMediaItem(mediaItem)
            player?.prepare()
            player?.playWhenReady = true
            // A non-default speed chosen earlier is applied again on each load.
            if (playbackSpeed != 1.0f) {
                player?.playbackParameters = PlaybackParameters(playbackSpeed)
            }
        } catch (e: Exception) {
            errorMessage.text = "Erro ao iniciar: ${e.message}"
            errorContainer.visibility = View.VISIBLE
        }
    }

    /**
     * showSeekbar schedules a hide, and the removal right after it cancels that hide so the bar
     * stays up during the hold. The start position is recorded before pausing, and onKeyUp
     * measures from it. For example, holding right from 60 s with factor 1 ends at 65 s.
     */
    private fun startSeeking(direction: Int) {
        if (isSeeking) return
        isSeeking = true
        seekDirection = direction
        seekSpeedFactor = 1
        seekStartPosition = player?.currentPosition ?: 0L
        player?.pause()
        showSeekbar()
        handler.removeCallbacks(hideControlsRunnable)
        handler.postDelayed(startSeekRunnable, seekStartDelayMs)
    }

    /**
     * When the menu is open, Back only closes it. Otherwise progress is saved before the default
     * back handling finishes the activity.
     */
    override fun onBackPressed() {
        if (isMenuShown) { hideFunctionMenu(); return }
        saveProgress()
        super.onBackPressed()
    }
}
