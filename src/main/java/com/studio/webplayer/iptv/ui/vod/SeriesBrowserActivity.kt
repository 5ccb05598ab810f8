/*
 * Builds a two-pane series browser: a vertical category list sits on the left and a grid of series
 * on the right. Each list's adapter gets its own SeriesBrowserHandler, created with this activity.
 * onCreate creates the repository, the parental and favorites helpers, the adapters and their
 * focus-trapping layout managers, then starts loadSeriesPage in lifecycleScope. Later loads go
 * through loadCategory, loadFavorites and loadHistory, and each shows the progress bar before
 * launching its coroutine. onResume reloads the content only when the selected category is one of
 * the two sentinel ids.
 */
package com.studio.webplayer.iptv.ui.vod

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.studio.webplayer.databinding.ActivityVodBrowserBinding
import com.studio.webplayer.iptv.model.Category
import com.studio.webplayer.iptv.model.SeriesItem
import com.studio.webplayer.iptv.ui.BaseActivity
import kotlinx.coroutines.launch
import unnamed.loadAllFavoriteIds
import unnamed.ActionListener
import unnamed.CategoryAdapter
import unnamed.loadFavoriteSeries
import unnamed.FavoritesManager
import unnamed.IptvRepository
import unnamed.ApiConfig
import unnamed.loadSeriesPage
import unnamed.MediaListAdapter
import unnamed.MultiTextWatcher
import unnamed.ParentalControl
import unnamed.SeriesBrowserHandler
import unnamed.loadSeriesCategory

class SeriesBrowserActivity : BaseActivity() {

    lateinit var binding: ActivityVodBrowserBinding
    lateinit var repository: IptvRepository
    lateinit var parentalManager: ParentalControl
    lateinit var favoritesManager: FavoritesManager
    lateinit var categoryAdapter: CategoryAdapter
    lateinit var seriesAdapter: MediaListAdapter

    @JvmField var allItems: List<SeriesItem> = emptyList()
    /**
     * Stays null until something assigns a category; onResume compares its categoryId with the
     * sentinels below.
     */
    @JvmField var selectedCategory: Category? = null

    /**
     * Sentinel ids that onResume matches against selectedCategory to pick favorites or history
     * reloading.
     */
    @JvmField val favoritesCategoryId = "__favorites__"
    @JvmField val historyCategoryId = "__history__"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVodBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        repository = IptvRepository(ApiConfig(this, ApiConfig.SESSION))
        parentalManager = ParentalControl(this)
        favoritesManager = FavoritesManager(this)

        binding.tvTitle.text = "SÉRIES"

        // The two adapters get separate handler instances, told apart only by the integer passed
        // alongside the activity.
        categoryAdapter = CategoryAdapter(SeriesBrowserHandler(this, 0))
        seriesAdapter = MediaListAdapter(SeriesBrowserHandler(this, 1))

        // Returning the focused view keeps D-pad focus in place, while null lets the normal search
        // run; pressing down on the last category therefore stays there.
        binding.rvCategories.layoutManager = object : LinearLayoutManager(this) {
            override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
                val pos = getPosition(focused); if (direction == View.FOCUS_DOWN && pos == itemCount - 1) return focused
                return null
            }
        }
        binding.rvCategories.adapter = categoryAdapter

        val metrics = resources.displayMetrics
        // Columns come from width in dp minus 210, divided by 128, with a minimum of 3. For
        // example, 1920 px at density 2 is 960 dp, and (960 − 210) / 128 = 5.86, which truncates
        // to 5. A 720 px screen at density 2 gives 1, which is raised to 3.
        val spanCount = maxOf(3, ((metrics.widthPixels / metrics.density - 210) / 128).toInt())

        binding.rvContent.layoutManager = object : GridLayoutManager(this, spanCount) {
            override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
                val pos = getPosition(focused)
                if (direction == View.FOCUS_UP && pos < spanCount) return focused
                // With 10 items and 4 columns, lastRow is 9 / 4 = 2, so position 8 holds on down
                // while position 5 moves on; up is held for positions 0–3.
                val lastRow = (itemCount - 1) / spanCount; val currentRow = pos / spanCount
                if (direction == View.FOCUS_DOWN && currentRow == lastRow) return focused
                return null
            }
        }
        binding.rvContent.adapter = seriesAdapter
        // Keeps up to 20 off-screen item views ready for reuse when the grid scrolls back.
        binding.rvContent.setHasFixedSize(true); binding.rvContent.setItemViewCacheSize(20)

        binding.etSearch.addTextChangedListener(MultiTextWatcher(this, 3))

        binding.btnBack.setOnClickListener(ActionListener(9, this))
        binding.progressLoading.visibility = View.VISIBLE

        // Runs in lifecycleScope, so the load is cancelled if the activity is destroyed.
        lifecycleScope.launch { loadSeriesPage() }
    }

    override fun onResume() {
        super.onResume()
        // A regular category keeps its items on return; only the favorites and history views are
        // refetched.
        if (selectedCategory?.categoryId == favoritesCategoryId) loadFavorites()
        else if (selectedCategory?.categoryId == historyCategoryId) loadHistory()
    }

    fun loadCategory(category: Category) {
        binding.progressLoading.visibility = View.VISIBLE
        lifecycleScope.launch { loadSeriesCategory(category) }
    }

    fun loadFavorites() {
        binding.progressLoading.visibility = View.VISIBLE
        lifecycleScope.launch { loadFavoriteSeries() }
    }

    fun loadHistory() {
        binding.progressLoading.visibility = View.VISIBLE
        lifecycleScope.launch { loadAllFavoriteIds() }
    }

    /**
     * Formats the counter label: 12 becomes "12 Itens".
     */
    fun showItemCount(count: Int) { binding.tvCount.text = "$count Itens" }
}
