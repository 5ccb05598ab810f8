/*
 * Shows the details screen for one movie whose id, name, icon, rating and container come from
 * intent extras. onCreate makes the window fullscreen and keeps the screen on, binds the views,
 * and sets up horizontal cast and filmography lists. It then fills the title and rating from the
 * extras, putting placeholders elsewhere. Play and favorite clicks go to DetailsClickListener with
 * the activity and an index. A missing stream id shows a toast and closes the screen; otherwise
 * the loading overlay is shown and loadVodInfo runs in lifecycleScope with this activity.
 * updateFavoriteButton derives the favorite label from the "favorite_ids" string set in
 * favoritesManager.prefs.
 */
package com.studio.webplayer.iptv.ui.vod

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
import com.studio.webplayer.iptv.model.VodInfo
import kotlinx.coroutines.launch
import unnamed.ApiConfig
import unnamed.ContentAdapter
import unnamed.DetailsClickListener
import unnamed.DispatchLambda
import unnamed.FavoritesManager
import unnamed.IptvRepository
import unnamed.MediaListAdapter
import unnamed.loadVodInfo

class VodDetailsActivity : AppCompatActivity() {

    lateinit var ivBackdrop: ImageView
    lateinit var tvTitle: TextView
    lateinit var tvYear: TextView
    lateinit var tvCategory: TextView
    lateinit var tvRating: TextView
    lateinit var tvDuration: TextView
    lateinit var tvSynopsis: TextView
    lateinit var tvCastLabel: TextView
    private lateinit var btnPlay: TextView
    private lateinit var btnFavorite: TextView
    lateinit var loadingOverlay: View

    // Cast section
    lateinit var tvCastSectionTitle: TextView
    lateinit var rvCast: RecyclerView
    // Filmography section
    lateinit var filmographySection: LinearLayout
    lateinit var tvFilmographyTitle: TextView
    private lateinit var rvFilmography: RecyclerView

    lateinit var repository: IptvRepository
    lateinit var favoritesManager: FavoritesManager
    lateinit var castAdapter: MediaListAdapter
    lateinit var filmographyAdapter: ContentAdapter

    /**
     * Stays DEFAULT_ID (0) when the intent lacks "stream_id"; onCreate closes the screen in that
     * case.
     */
    var streamId = 0
    var vodInfo: VodInfo? = null
    var streamName = ""
    /**
     * Used as a fallback when the intent carries no "container_extension".
     */
    var containerExtension = "mp4"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // Passing the same value as flags and mask turns on both fullscreen and keep-screen-on.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        // Immersive sticky hides status and navigation bars; an edge swipe shows them briefly
        // before they hide again.
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        )
        setContentView(R.layout.activity_vod_details)

        // Bind views
        ivBackdrop = findViewById(R.id.iv_movie_backdrop)
        tvTitle = findViewById(R.id.tv_title)
        tvYear = findViewById(R.id.tv_year)
        tvCategory = findViewById(R.id.tv_category)
        tvRating = findViewById(R.id.tv_rating)
        tvDuration = findViewById(R.id.tv_duration)
        tvSynopsis = findViewById(R.id.tv_synopsis)
        tvCastLabel = findViewById(R.id.tv_cast_label)
        btnPlay = findViewById(R.id.btn_play)
        btnFavorite = findViewById(R.id.btn_favorite)
        loadingOverlay = findViewById(R.id.loading_overlay)
        tvCastSectionTitle = findViewById(R.id.tv_cast_section_title)
        rvCast = findViewById(R.id.rv_cast)
        filmographySection = findViewById(R.id.ll_filmography_section)
        tvFilmographyTitle = findViewById(R.id.tv_filmography_title)
        rvFilmography = findViewById(R.id.rv_filmography)

        // Cast RecyclerView
        castAdapter = MediaListAdapter(DispatchLambda(3, this))
        rvCast.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvCast.adapter = castAdapter

        // Filmography RecyclerView
        filmographyAdapter = ContentAdapter(DEFAULT_ID)
        rvFilmography.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvFilmography.adapter = filmographyAdapter

        repository = IptvRepository(ApiConfig(this, ApiConfig.SESSION))
        favoritesManager = FavoritesManager(this)

        // An absent extra yields DEFAULT_ID, which is checked further down.
        streamId = intent.getIntExtra("stream_id", DEFAULT_ID)
        streamName = intent.getStringExtra("stream_name") ?: ""
        containerExtension = intent.getStringExtra("container_extension") ?: "mp4"
        val streamIcon = intent.getStringExtra("stream_icon")
        val ratingBase = intent.getStringExtra("stream_rating")

        tvTitle.text = streamName
        tvYear.text = ""
        tvCategory.text = ""
        // Shows a rating only for a non-empty extra: "7.5" becomes "⭐ 7.5", while null or ""
        // leaves the field blank.
        tvRating.text = if (ratingBase?.isNotEmpty() == true) "⭐ $ratingBase" else ""
        tvDuration.text = ""
        // Placeholder text remains until the details load replaces it.
        tvSynopsis.text = "Carregando..."
        tvCastLabel.text = ""

        // With no icon URL, Glide is not called and the backdrop keeps its layout default.
        if (!streamIcon.isNullOrEmpty()) {
            Glide.with(this)
                .load(streamIcon)
                .centerCrop()
                .into(ivBackdrop)
        }

        btnPlay.setOnClickListener(DetailsClickListener(this, 0))

        btnFavorite.setOnClickListener(DetailsClickListener(this, 1))

        // Runs before the id check, so the favorites prefs are read even when the screen is about
        // to close.
        updateFavoriteButton()
        // Gives Play the initial D-pad focus.
        btnPlay.requestFocus()

        // finish() does not end onCreate by itself; the return is what stops the overlay and the
        // load below for a missing id.
        if (streamId == DEFAULT_ID) {
            Toast.makeText(this, "Erro: ID do filme não encontrado", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // The overlay becomes visible before the coroutine starts, and the coroutine is cancelled
        // with the activity.
        loadingOverlay.visibility = View.VISIBLE
        lifecycleScope.launch { loadVodInfo(this@VodDetailsActivity) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back closes the screen directly and returns true, so the default key handling does not
        // also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun updateFavoriteButton() {
        // getStringSet can return null, and ?: turns that into an empty set. Example: streamId 42
        // is looked up as "42"; if present the label is "★  FAVORITO", otherwise "☆  FAVORITAR".
        val favs = favoritesManager.prefs.getStringSet("favorite_ids", emptySet()) ?: emptySet()
        btnFavorite.text = if (streamId.toString() in favs) "★  FAVORITO" else "☆  FAVORITAR"
    }

    /**
     * Zero marks a missing stream id in onCreate and is also handed to ContentAdapter.
     */
    companion object { const val DEFAULT_ID = 0 }
}
