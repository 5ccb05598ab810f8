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
import unnamed.ApiConfig
import unnamed.BackButtonListener
import unnamed.CategoryAdapter
import unnamed.FavoritesManager
import unnamed.IptvRepository
import unnamed.LoadVodPageCoroutine
import unnamed.MediaListAdapter
import unnamed.MultiTextWatcher
import unnamed.ParentalControl
import unnamed.VodBrowserHandler
import unnamed.VodFavoritesKeysLoader
import unnamed.VodFavoritesSetLoader
import unnamed.VodLoadCoroutine

class VodBrowserActivity : BaseActivity() {

    private lateinit var binding: ActivityVodBrowserBinding
    private lateinit var contentLoader: IptvRepository
    private lateinit var focusHelper: ParentalControl
    private lateinit var favoritesManager: FavoritesManager
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var vodAdapter: MediaListAdapter

    private var allItems: List<Any> = emptyList()
    private var selectedCategory: Category? = null

    private val favoritesCategoryId = "__favorites__"
    private val historyCategoryId = "__history__"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVodBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        contentLoader = IptvRepository(ApiConfig(this, 1))
        focusHelper = ParentalControl(this)
        favoritesManager = FavoritesManager(this, 9)

        binding.tvTitle.text = "FILMES"

        categoryAdapter = CategoryAdapter(VodBrowserHandler(this, 0))
        vodAdapter = MediaListAdapter(VodBrowserHandler(this, 1))

        binding.rvCategories.layoutManager = object : LinearLayoutManager(this) {
            override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
                // Pressing down on the last category returns the focused view, so focus stays in
                // the category list.
                val pos = getPosition(focused); if (direction == View.FOCUS_DOWN && pos == itemCount - 1) return focused
                return null
            }
        }
        binding.rvCategories.adapter = categoryAdapter

        val metrics = resources.displayMetrics
        // The width in dp minus 210, divided by 128, gives the column count, with 3 as the floor.
        // For example, 1280 px at density 1.0 gives (1280 − 210) / 128 = 8.36, so 8 columns. 720
        // px at density 2.0 gives 360 dp and only 1 column, which is raised to 3.
        val spanCount = maxOf(3, ((metrics.widthPixels / metrics.density - 210) / 128).toInt())

        binding.rvContent.layoutManager = object : GridLayoutManager(this, spanCount) {
            override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
                val pos = getPosition(focused)
                // Pressing up from any cell in the first row, where pos < spanCount, keeps focus
                // inside the grid.
                if (direction == View.FOCUS_UP && pos < spanCount) return focused
                // Both rows use integer division. With 9 items and 3 columns, the last row is 8 /
                // 3 = 2.
                val lastRow = (itemCount - 1) / spanCount; val currentRow = pos / spanCount
                if (direction == View.FOCUS_DOWN && currentRow == lastRow) return focused
                return null
            }
        }
        binding.rvContent.adapter = vodAdapter
        binding.rvContent.setHasFixedSize(true); binding.rvContent.setItemViewCacheSize(20)

        binding.etSearch.addTextChangedListener(MultiTextWatcher(this, 6))

        binding.btnBack.setOnClickListener(BackButtonListener(10, this))
        binding.progressLoading.visibility = View.VISIBLE

        lifecycleScope.launch(block = LoadVodPageCoroutine(this, null))
    }

    override fun onResume() {
        super.onResume()
        // The favourites and history lists are reloaded on each resume, so edits made elsewhere
        // appear. Ordinary categories are not reloaded.
        if (selectedCategory?.categoryId == favoritesCategoryId) loadFavorites()
        else if (selectedCategory?.categoryId == historyCategoryId) loadHistory()
    }

    fun loadCategory(category: Category) {
        binding.progressLoading.visibility = View.VISIBLE
        lifecycleScope.launch(block = VodLoadCoroutine(null, category, this))
    }

    fun loadFavorites() {
        binding.progressLoading.visibility = View.VISIBLE
        lifecycleScope.launch(block = VodFavoritesSetLoader(this, null))
    }

    fun loadHistory() {
        binding.progressLoading.visibility = View.VISIBLE
        lifecycleScope.launch(block = VodFavoritesKeysLoader(this, null))
    }

    fun showItemCount(count: Int) { binding.tvCount.text = "$count Itens" }

    companion object { const val DEFAULT_ID = 0 }
}
