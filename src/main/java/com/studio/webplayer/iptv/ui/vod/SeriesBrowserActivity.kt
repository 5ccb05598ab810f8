package com.studio.webplayer.iptv.ui.vod

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.studio.webplayer.databinding.ActivityVodBrowserBinding
import com.studio.webplayer.iptv.model.Category
import com.studio.webplayer.iptv.ui.BaseActivity
import kotlinx.coroutines.launch
import unnamed.AllFavoriteIdsLoader
import unnamed.BackButtonListener
import unnamed.CategoryAdapter
import unnamed.FavoriteIdsFromPrefsLoader
import unnamed.FavoritesManager
import unnamed.IptvRepository
import unnamed.ApiConfig
import unnamed.LoadSeriesPageCoroutine
import unnamed.MediaListAdapter
import unnamed.MultiTextWatcher
import unnamed.ParentalControl
import unnamed.SeriesBrowserHandler
import unnamed.SeriesLoadCoroutine

class SeriesBrowserActivity : BaseActivity() {

    private lateinit var binding: ActivityVodBrowserBinding
    private lateinit var contentLoader: IptvRepository
    private lateinit var focusHelper: ParentalControl
    private lateinit var favoritesManager: FavoritesManager
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var seriesAdapter: MediaListAdapter

    private var allItems: List<Any> = emptyList()
    private var selectedCategory: Category? = null

    /**
     * These are marker ids, compared with selectedCategory's categoryId in onResume.
     */
    private val favoritesCategoryId = "__favorites__"
    private val historyCategoryId = "__history__"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVodBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        contentLoader = IptvRepository(ApiConfig(this, 1))
        focusHelper = ParentalControl(this)
        favoritesManager = FavoritesManager(this, 9)

        binding.tvTitle.text = "SÉRIES"

        categoryAdapter = CategoryAdapter(SeriesBrowserHandler(this, 0))
        seriesAdapter = MediaListAdapter(SeriesBrowserHandler(this, 1))

        binding.rvCategories.layoutManager = object : LinearLayoutManager(this) {
            override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
                // Pressing down on the last category returns the focused view, so focus stays in
                // the list. Returning null lets the normal focus search run.
                val pos = getPosition(focused); if (direction == View.FOCUS_DOWN && pos == itemCount - 1) return focused
                return null
            }
        }
        binding.rvCategories.adapter = categoryAdapter

        val metrics = resources.displayMetrics
        // Columns come from the screen width in dp, minus 210 dp of side space, at 128 dp per
        // column, and never fewer than 3. For example, 1920 px at density 2.0 is 960 dp, and (960
        // − 210) / 128 = 5.86, which truncates to 5.
        val spanCount = maxOf(3, ((metrics.widthPixels / metrics.density - 210) / 128).toInt())

        binding.rvContent.layoutManager = object : GridLayoutManager(this, spanCount) {
            override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
                val pos = getPosition(focused)
                // Positions below spanCount are in the top row, so pressing up there keeps focus
                // in the grid.
                if (direction == View.FOCUS_UP && pos < spanCount) return focused
                // With 14 items and 5 columns, lastRow = 13 / 5 = 2, so positions 10 to 13 hold
                // focus when down is pressed.
                val lastRow = (itemCount - 1) / spanCount; val currentRow = pos / spanCount
                if (direction == View.FOCUS_DOWN && currentRow == lastRow) return focused
                return null
            }
        }
        binding.rvContent.adapter = seriesAdapter
        binding.rvContent.setHasFixedSize(true); binding.rvContent.setItemViewCacheSize(20)

        binding.etSearch.addTextChangedListener(MultiTextWatcher(this, 3))

        binding.btnBack.setOnClickListener(BackButtonListener(9, this))
        binding.progressLoading.visibility = View.VISIBLE

        lifecycleScope.launch(block = LoadSeriesPageCoroutine(this, null))
    }

    override fun onResume() {
        super.onResume()
        // Favourites and history are fetched again on every return, so changes made on another
        // screen show up. A null category matches neither branch, and nothing is reloaded.
        if (selectedCategory?.categoryId == favoritesCategoryId) loadFavorites()
        else if (selectedCategory?.categoryId == historyCategoryId) loadHistory()
    }

    fun loadCategory(category: Category) {
        binding.progressLoading.visibility = View.VISIBLE
        lifecycleScope.launch(block = SeriesLoadCoroutine(null, category, this))
    }

    fun loadFavorites() {
        binding.progressLoading.visibility = View.VISIBLE
        lifecycleScope.launch(block = FavoriteIdsFromPrefsLoader(this, null))
    }

    fun loadHistory() {
        binding.progressLoading.visibility = View.VISIBLE
        lifecycleScope.launch(block = AllFavoriteIdsLoader(this, null))
    }

    fun showItemCount(count: Int) { binding.tvCount.text = "$count Itens" }

    companion object { const val DEFAULT_ID = 0 }
}
