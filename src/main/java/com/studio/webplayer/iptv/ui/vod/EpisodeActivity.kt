/*
 * Shows a series' detail screen with its seasons and episodes, and starts playback of a chosen
 * episode. onCreate fills the header from Intent extras at once, then fetches the full series info
 * in a coroutine, rewrites the header, fills the cast row and the season row, and selects the
 * first season. The fetched seriesInfo and the derived seasonKeys are shared state: selectSeason
 * reads them to fill the episode row, and playEpisode reads them to flatten every season into one
 * ordered list. That list goes to VodPlayerActivity as JSON extras, together with the chosen
 * episode's position in it. The favorite button toggles the series id and redraws its label from
 * the stored ids.
 */
package com.studio.webplayer.iptv.ui.vod

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.studio.webplayer.R
import com.studio.webplayer.iptv.model.SeriesEpisodeInfo
import com.studio.webplayer.iptv.model.SeriesInfo
import kotlinx.coroutines.launch
import unnamed.ApiConfig
import unnamed.CastCreditsLoader
import unnamed.ContentAdapter
import unnamed.EpisodeAdapter
import unnamed.EpisodeItem
import unnamed.FavoritesManager
import unnamed.IptvRepository
import unnamed.MediaListAdapter
import unnamed.SeasonAdapter
import unnamed.sendEpisodeParseRequests

class EpisodeActivity : AppCompatActivity() {

    lateinit var ivBackgroundPoster: ImageView
    lateinit var ivSeriesPoster: ImageView
    lateinit var tvSeriesTitle: TextView
    lateinit var tvSeriesInfo: TextView
    lateinit var tvSeriesSynopsis: TextView
    lateinit var tvCastLabel: TextView
    private lateinit var btnWatch: TextView
    private lateinit var btnFavorite: TextView
    private lateinit var rvSeasons: RecyclerView
    private lateinit var rvEpisodes: RecyclerView
    lateinit var loadingOverlay: View
    lateinit var tvCastSectionTitle: TextView
    lateinit var rvCast: RecyclerView
    private lateinit var llFilmographySection: LinearLayout
    private lateinit var tvFilmographyTitle: TextView
    private lateinit var rvFilmography: RecyclerView

    private lateinit var repository: IptvRepository
    private lateinit var favoritesManager: FavoritesManager
    lateinit var seasonAdapter: SeasonAdapter
    private lateinit var episodeAdapter: EpisodeAdapter
    lateinit var castAdapter: MediaListAdapter
    lateinit var filmographyAdapter: ContentAdapter

    /**
     * Stays 0 when the Intent carries no series_id; onCreate then finishes before any fetch.
     */
    var seriesId: Int = 0
    var seriesName: String = ""
    /**
     * Null until getSeriesInfo succeeds. selectSeason and playEpisode take their episodes from it,
     * so before that they change no episode list and build no playlist.
     */
    private var seriesInfo: SeriesInfo? = null
    /**
     * Keys of the episodes map that have at least one episode, sorted by numeric value, with
     * non-numeric keys counted as 0: "10", "2", "1" become "1", "2", "10". A position in the
     * season row indexes this list.
     */
    var seasonKeys: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        // Hides the status and navigation bars and keeps the screen on while this screen is open;
        // IMMERSIVE_STICKY lets the bars come back only briefly on a swipe.
        window.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
            decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )
        }

        // Must come before initViews and setupAdapters, since both look up views in this layout.
        setContentView(R.layout.activity_vod_episodio)

        initViews()
        setupAdapters()

        repository = IptvRepository(ApiConfig(this))
        favoritesManager = FavoritesManager(this)

        seriesId = intent.getIntExtra("series_id", 0)
        seriesName = intent.getStringExtra("series_name") ?: ""
        val seriesCover = intent.getStringExtra("series_cover")
        val seriesPlot = intent.getStringExtra("series_plot")
        val seriesCast = intent.getStringExtra("series_cast")
        val seriesGenre = intent.getStringExtra("series_genre")
        val seriesRating = intent.getStringExtra("series_rating")

        tvSeriesTitle.text = seriesName
        // Placeholder until the fetch writes the genre, date and rating line, or an error.
        tvSeriesInfo.text = "Carregando..."
        tvSeriesSynopsis.text = seriesPlot ?: ""
        tvCastLabel.text = if (!seriesCast.isNullOrEmpty()) "Elenco: $seriesCast" else ""

        // The same cover fills both the poster and the backdrop, so the header shows art before
        // the fetch ends.
        if (!seriesCover.isNullOrEmpty()) {
            Glide.with(this).load(seriesCover).centerCrop().into(ivSeriesPoster)
            Glide.with(this).load(seriesCover).centerCrop().into(ivBackgroundPoster)
        }

        // Plays the first entry of whichever season is showing, so it does nothing until a season
        // has been selected and has episodes.
        btnWatch.setOnClickListener { if (episodeAdapter.itemCount > 0) playEpisode(episodeAdapter.items[0], 0) }
        btnFavorite.setOnClickListener {
            favoritesManager.toggleFavoriteSeries(seriesId)
            updateFavoriteButton()
        }

        updateFavoriteButton()
        btnWatch.requestFocus()

        // Comes after the listeners and the favorite label are set up, and returns right after
        // finish so no fetch is started for a missing id.
        if (seriesId == 0) {
            Toast.makeText(this, "Erro: ID da série não encontrado", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Both fetch branches hide the overlay again.
        loadingOverlay.visibility = View.VISIBLE

        // lifecycleScope cancels this coroutine when the activity is destroyed, so a late result
        // does not reach views that are gone.
        lifecycleScope.launch {
            repository.getSeriesInfo(seriesId).fold(
                onSuccess = { data ->
                    seriesInfo = data
                    val info = data.info

                    info?.let { series ->
                        tvSeriesSynopsis.text = series.plot ?: ""
                        tvCastLabel.text = series.cast?.let { "Elenco: $it" } ?: ""
                        // Each part is added only if present, and a separator goes in only when
                        // text is already there. Genre "Drama", date "2020", rating "8.1" gives
                        // "Drama • 2020 • ★ 8.1", and only rating "8" gives "★ 8".
                        tvSeriesInfo.text = buildString {
                            series.genre?.let { append(it) }
                            series.releaseDate?.let { if (isNotEmpty()) append(" • $it") else append(it) }
                            series.rating?.let { if (isNotEmpty()) append(" • ★ $it") else append("★ $it") }
                        }

                        series.cast?.let { castString ->
                            val castNames = castString.split(",").map { it.trim() }.filter { it.isNotEmpty() }
                            if (castNames.isNotEmpty()) {
                                val castItems = castNames.map { actor -> MediaItem(name = actor, type = "actor") }
                                castAdapter.items = castItems
                                castAdapter.notifyDataSetChanged()
                                tvCastSectionTitle.visibility = View.VISIBLE
                                rvCast.visibility = View.VISIBLE
                            }
                        }

                        series.director?.let { directorString ->
                            val directors = directorString.split(",").map { it.trim() }.filter { it.isNotEmpty() }
                            if (directors.isNotEmpty()) {
                                val directorItems = directors.map { name -> MediaItem(name = name, type = "director") }
                                castAdapter.items = directorItems
                                castAdapter.notifyDataSetChanged()
                                tvCastSectionTitle.text = "Diretor"
                                tvCastSectionTitle.visibility = View.VISIBLE
                                rvCast.visibility = View.VISIBLE
                            }
                        }
                    }

                    val episodesMap = data.episodes ?: emptyMap()
                    seasonKeys = episodesMap.keys.filter { !episodesMap[it].isNullOrEmpty() }.sortedBy { it.toIntOrNull() ?: 0 }

                    val seasons = seasonKeys.mapNotNull { key ->
                        episodesMap[key]?.firstOrNull()?.let { ep ->
                            Season(
                                seasonNumber = key.toIntOrNull() ?: 1,
                                name = "Temporada $key",
                                poster = ep.info?.cover ?: data.info?.cover ?: "",
                                episodeCount = episodesMap[key]?.size ?: 0
                            )
                        }
                    }

                    seasonAdapter.items = seasons
                    seasonAdapter.notifyDataSetChanged()

                    if (seasonKeys.isNotEmpty()) selectSeason(0)

                    loadingOverlay.visibility = View.GONE
                    // The TMDB cast of the series, with the ids its filmography needs, replaces
                    // the names above once it is found.
                    sendEpisodeParseRequests(data.info?.name ?: seriesName, this@EpisodeActivity)
                },
                onFailure = { error ->
                    loadingOverlay.visibility = View.GONE
                    tvSeriesInfo.text = "Erro: ${error.message}"
                    Toast.makeText(this@EpisodeActivity, "Erro: ${error.message}", Toast.LENGTH_LONG).show()
                }
            )
        }
    }

    /**
     * Binds the header, button and row views and attaches the season and episode adapters. Their
     * callbacks call selectSeason and playEpisode, which need repository and seriesInfo, so they
     * only run after onCreate has gone on.
     */
    private fun initViews() {
        ivBackgroundPoster = findViewById(R.id.iv_background_poster)
        ivSeriesPoster = findViewById(R.id.iv_series_poster)
        tvSeriesTitle = findViewById(R.id.tv_series_title)
        tvSeriesInfo = findViewById(R.id.tv_series_info)
        tvSeriesSynopsis = findViewById(R.id.tv_series_synopsis)
        tvCastLabel = findViewById(R.id.tv_cast_label)
        btnWatch = findViewById(R.id.btn_watch)
        btnFavorite = findViewById(R.id.btn_favorite)
        rvSeasons = findViewById(R.id.rv_seasons)
        rvEpisodes = findViewById(R.id.rv_episodes)
        loadingOverlay = findViewById(R.id.loading_overlay)

        seasonAdapter = SeasonAdapter(this) { position -> selectSeason(position) }
        // Keeps focus on the first/last item instead of leaving the row sideways
        rvSeasons.layoutManager = object : LinearLayoutManager(this@EpisodeActivity, LinearLayoutManager.HORIZONTAL, false) {
            override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
                // With five seasons, FOCUS_RIGHT on position 4 or FOCUS_LEFT on position 0 returns
                // the focused view, so focus stays put. Any other move returns null and the
                // default focus search runs.
                val position = getPosition(focused)
                val lastPosition = itemCount - 1
                if (direction == View.FOCUS_RIGHT && position == lastPosition) return focused
                if (direction == View.FOCUS_LEFT && position == 0) return focused
                return null
            }
        }
        rvSeasons.adapter = seasonAdapter

        episodeAdapter = EpisodeAdapter(this) { episode, index -> playEpisode(episode, index) }
        rvEpisodes.layoutManager = object : LinearLayoutManager(this@EpisodeActivity, LinearLayoutManager.HORIZONTAL, false) {
            // Same edge rule as the season row, applied to the episode row.
            override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
                val position = getPosition(focused)
                val lastPosition = itemCount - 1
                if (direction == View.FOCUS_RIGHT && position == lastPosition) return focused
                if (direction == View.FOCUS_LEFT && position == 0) return focused
                return null
            }
        }
        rvEpisodes.adapter = episodeAdapter
    }

    /**
     * Binds the cast and filmography views and sets up their adapters and horizontal layouts.
     */
    private fun setupAdapters() {
        tvCastSectionTitle = findViewById(R.id.tv_cast_section_title)
        rvCast = findViewById(R.id.rv_cast)
        llFilmographySection = findViewById(R.id.ll_filmography_section)
        tvFilmographyTitle = findViewById(R.id.tv_filmography_title)
        rvFilmography = findViewById(R.id.rv_filmography)

        // Tapping a cast or director entry shows the filmography section, titled with that name.
        // The person's TMDB credits then fill it.
        castAdapter = MediaListAdapter { item ->
            tvFilmographyTitle.text = item.name
            llFilmographySection.visibility = View.VISIBLE
            // Each tap starts a new load in lifecycleScope, so it stops with the activity; the
            // loader receives the tapped item and this activity.
            lifecycleScope.launch { CastCreditsLoader(item, this@EpisodeActivity).load() }
        }
        rvCast.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvCast.adapter = castAdapter

        filmographyAdapter = ContentAdapter(0)
        rvFilmography.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvFilmography.adapter = filmographyAdapter
    }

    /**
     * Back closes this screen at once and consumes the key, so the default handling does not run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Highlights the chosen season and shows its episodes. Called from the season row and once
     * after the fetch with position 0.
     */
    fun selectSeason(position: Int) {
        val prevPosition = seasonAdapter.selectedPosition
        seasonAdapter.selectedPosition = position
        // Both the old and the new positions are redrawn, so the highlight moves from one chip to
        // the other without rebinding the whole row.
        seasonAdapter.notifyItemChanged(prevPosition)
        seasonAdapter.notifyItemChanged(position)

        seriesInfo?.let { data ->
            val episodesMap = data.episodes ?: return@let
            // A position past the known seasons leaves the episode row unchanged.
            if (position >= seasonKeys.size) return@let
            val seasonKey = seasonKeys[position]
            // Episodes without a number sort as 0 and come first. The same ordering is used in
            // playEpisode, so the row and the playlist agree.
            val episodes = episodesMap[seasonKey].orEmpty().sortedBy { it.episodeNum ?: 0 }

            episodeAdapter.items = episodes
            episodeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds the stream URL for the chosen episode, flattens all seasons into a playlist, finds
     * the chosen episode in it, and opens the player with all of it as extras.
     */
    fun playEpisode(e: SeriesEpisodeInfo, index: Int) {
        // Episodes without a container extension are requested as mp4.
        val extension = e.containerExtension ?: "mp4"
        // An episode without an id starts nothing.
        val id = e.id ?: return
        val url = repository.streamUrl(id, extension)

        val currentSeason = e.season ?: 1
        // Without its own number, an episode takes its row position plus one, the same fallback
        // the playlist loop uses, so the two can match.
        val currentEpisodeNum = e.episodeNum ?: (index + 1)
        val currentTitle = e.title

        val episodesList = mutableListOf<EpisodeItem>()
        var currentIndex = 0

        // Walks the seasons in seasonKeys order and each season's episodes in number order.
        // globalIndex is the entry's position in the final list.
        seriesInfo?.episodes?.let { episodesMap ->
            var globalIndex = 0
            for (sk in seasonKeys) {
                val seasonNum = sk.toIntOrNull() ?: 1
                episodesMap[sk]?.sortedBy { it.episodeNum ?: 0 }?.forEachIndexed { epIdx, seasonEp ->
                    val epNum = seasonEp.episodeNum ?: (epIdx + 1)
                    // Episodes without an id get no entry and do not advance globalIndex, so the
                    // indices stay aligned with the list.
                    seasonEp.id?.let { epId ->
                        val epExt = seasonEp.containerExtension ?: "mp4"
                        // For example, series 42, season 2, episode 5 gives "42_s2_e5", the key
                        // the player saves the episode's position under.
                        episodesList.add(EpisodeItem(
                            id = "${seriesId}_s${seasonNum}_e${epNum}",
                            seasonNumber = seasonNum,
                            episodeNumber = epNum,
                            title = seasonEp.title ?: "Episódio $epNum",
                            url = repository.streamUrl(epId, epExt),
                            duration = (seasonEp.info?.durationSecs ?: 0).toLong(),
                            poster = seriesInfo?.info?.cover ?: "",
                            backdrop = seasonEp.info?.movieImage ?: ""
                        ))
                        // If season 1 holds three episodes, season 2 episode 2 gets index 4. When
                        // nothing matches, currentIndex stays 0.
                        if (seasonNum == currentSeason && epNum == currentEpisodeNum) {
                            currentIndex = globalIndex
                        }
                        globalIndex++
                    }
                }
            }
        }

        // Turns the playlist into a JSON array string with one object per episode, since an Intent
        // extra cannot carry the EpisodeItem list itself.
        val episodesJson = org.json.JSONArray().apply {
            episodesList.forEach { item ->
                put(org.json.JSONObject().apply {
                    put("id", item.id)
                    put("season_number", item.seasonNumber)
                    put("episode_number", item.episodeNumber)
                    put("title", item.title)
                    put("url", item.url)
                    put("duration", item.duration)
                    put("poster", item.poster)
                    put("backdrop", item.backdrop)
                })
            }
        }.toString()

        // Season numbers in the same order as the playlist; a non-numeric key becomes 1, just as
        // in the loop above.
        val seasonsJson = org.json.JSONArray().apply {
            seasonKeys.forEach { sk -> put(sk.toIntOrNull() ?: 1) }
        }.toString()

        val intent = Intent(this, VodPlayerActivity::class.java).apply {
            putExtra("vod_url", url)
            // A series called "Show", season 2, episode 5 gives "Show - S2E5".
            putExtra("vod_title", "$seriesName - S${currentSeason}E${currentEpisodeNum}")
            putExtra("vod_poster", seriesInfo?.info?.cover)
            putExtra("vod_duration", e.info?.durationSecs ?: 0)
            putExtra("episodes_json", episodesJson)
            putExtra("seasons_json", seasonsJson)
            putExtra("current_episode_index", currentIndex)
            // Sent as text, although this screen receives series_id as an Int.
            putExtra("series_id", seriesId.toString())
            putExtra("series_name", seriesName)
            putExtra("season_number", currentSeason)
            putExtra("episode_number", currentEpisodeNum)
        }
        startActivity(intent)
    }

    /**
     * Relabels the button by whether the series id, as text, is among the stored favorite ids.
     * Runs at start and after each toggle.
     */
    fun updateFavoriteButton() {
        val favorites = favoritesManager.getFavoriteSeriesIds()
        val isFav = seriesId.toString() in favorites
        btnFavorite.text = if (isFav) "★  FAVORITO" else "☆  FAVORITAR"
    }
}
