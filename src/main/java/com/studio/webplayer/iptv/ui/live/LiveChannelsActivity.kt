package com.studio.webplayer.iptv.ui.live

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import com.studio.webplayer.databinding.ActivityLiveChannelsBinding
import com.studio.webplayer.iptv.model.Category
import com.studio.webplayer.iptv.model.LiveStream
import com.studio.webplayer.iptv.ui.BaseActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActionListener
import unnamed.ApiConfig
import unnamed.CategoryAdapter
import unnamed.ChannelAdapter
import unnamed.ContentAdapter
import unnamed.FavoritesManager
import unnamed.IptvRepository
import unnamed.LiveChannelActionHandler
import unnamed.LoadChannelsForCategories
import unnamed.MultiTextWatcher
import unnamed.ParentalControl
import unnamed.ViewUpdateTask
import unnamed.applyFavoriteFilter
import unnamed.loadChannelsCoroutine
import unnamed.loadLiveChannelsAndCaches

/**
 * Canais ao vivo: categorias (favoritos, histórico, todos e as do servidor), os canais da categoria
 * escolhida com filtro, e a programação (EPG) do canal em foco. O último canal aberto toca ao fundo.
 */
class LiveChannelsActivity : BaseActivity() {

    lateinit var binding: ActivityLiveChannelsBinding
    lateinit var repository: IptvRepository
    lateinit var favoritesManager: FavoritesManager
    lateinit var parentalManager: ParentalControl
    lateinit var categoryAdapter: CategoryAdapter
    lateinit var channelAdapter: ChannelAdapter
    lateinit var epgAdapter: ContentAdapter

    // Channels of the current category, before the search filter.
    @JvmField var allChannels: List<LiveStream> = emptyList()
    // Every channel of the server, loaded once.
    var cachedChannels: List<LiveStream> = emptyList()
    var selectedCategory: Category? = null

    // The last channel opened (the "last_channel" prefs written when a channel is chosen).
    var lastCategoryId: String? = null
    var lastStreamId: Int = 0

    // Background preview: the URL playing in playerViewBg, and the last channel's URL.
    var player: ExoPlayer? = null
    var currentUrl: String? = null
    var lastUrl: String? = null

    // Debounce of the EPG load on focus and of the favourite toggle.
    var pendingEpgStreamId: Int? = null
    var lastEpgChangeTime: Long = 0L
    var pendingStreamId: Int? = null
    var lastStreamChangeTime: Long = 0L
    var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveChannelsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        repository = IptvRepository(ApiConfig(this, 1))
        favoritesManager = FavoritesManager(this)
        parentalManager = ParentalControl(this)

        val last = getSharedPreferences("last_channel", Context.MODE_PRIVATE)
        lastCategoryId = last.getString("last_category_id", null)
        lastStreamId = last.getInt("last_stream_id", 0)
        lastUrl = last.getString("last_stream_url", null)

        categoryAdapter = CategoryAdapter(LiveChannelActionHandler(this, 0))
        binding.rvCategories.layoutManager = LinearLayoutManager(this)
        binding.rvCategories.adapter = categoryAdapter

        // Click opens the player, focus loads the EPG, long press toggles the favourite, and the
        // last handler tells whether a channel is a favourite.
        channelAdapter = ChannelAdapter(
            LiveChannelActionHandler(this, 1),
            LiveChannelActionHandler(this, 2),
            LiveChannelActionHandler(this, 3),
            LiveChannelActionHandler(this, 4)
        )
        binding.rvChannels.layoutManager = LinearLayoutManager(this)
        binding.rvChannels.adapter = channelAdapter

        epgAdapter = ContentAdapter(1)
        epgAdapter.items = emptyList<Any>()
        binding.rvEpg.layoutManager = LinearLayoutManager(this)
        binding.rvEpg.adapter = epgAdapter

        binding.etSearch.addTextChangedListener(MultiTextWatcher(this, 0))
        binding.etSearch.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) view.post(ViewUpdateTask(6, this, view))
        }
        binding.btnBack.setOnClickListener(ActionListener(6, this))

        lifecycleScope.launch { LoadChannelsForCategories(this@LiveChannelsActivity).run() }
    }

    override fun onResume() {
        super.onResume()
        // Favourites and history may have changed while the player was open.
        when (selectedCategory?.categoryId) {
            "__favorites_live__", "__history_live__" -> LiveChannelActionHandler(this, 0).invoke(selectedCategory!!)
        }
        startPreview()
    }

    override fun onStop() {
        super.onStop()
        player?.release()
        player = null
        currentUrl = null
    }

    /** Plays the last channel opened behind the lists. */
    private fun startPreview() {
        val url = lastUrl ?: return
        if (url == currentUrl) return
        player?.release()
        val preview = ExoPlayer.Builder(this).build()
        preview.setMediaItem(MediaItem.fromUri(url))
        preview.prepare()
        preview.playWhenReady = true
        binding.playerViewBg.player = preview
        binding.playerViewBg.visibility = View.VISIBLE
        player = preview
        currentUrl = url
    }

    suspend fun loadEpg(streamId: Int) = unnamed.loadEpg(this, streamId)

    fun loadFavoriteChannels() {
        lifecycleScope.launch { applyFavoriteFilter(this@LiveChannelsActivity) }
    }

    fun loadCategoryChannels(category: Category) {
        lifecycleScope.launch { loadChannelsCoroutine(category, this@LiveChannelsActivity) }
    }

    companion object {
        /** Every live channel of the server; loaded once and kept in cachedChannels. */
        suspend fun loadChannels(activity: LiveChannelsActivity): List<LiveStream> {
            if (activity.cachedChannels.isEmpty()) {
                activity.cachedChannels = activity.loadLiveChannelsAndCaches()
            }
            return activity.cachedChannels
        }
    }
}
