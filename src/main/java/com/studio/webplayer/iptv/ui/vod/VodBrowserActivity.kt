/*
 * Builds the movie browser: categories go in a vertical list and movies in a grid, with each
 * adapter calling back into its own VodBrowserHandler. onCreate wires the repository, the parental
 * and favorites helpers, both adapters, the focus-limiting layout managers, the search watcher and
 * the back button, then shows the progress bar and launches loadVodPage. Category, favorites and
 * history loads are each started from their own method, which reveals the progress bar first.
 * Favorites and history run through VodFavoritesSetLoader and VodFavoritesKeysLoader built with
 * this activity. When the screen resumes with a sentinel category selected, the matching loader
 * runs again.
 */
package com.studio.webplayer.iptv.ui.vod

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.studio.webplayer.databinding.ActivityVodBrowserBinding
import com.studio.webplayer.iptv.model.Category
import com.studio.webplayer.iptv.model.VodStream
import com.studio.webplayer.iptv.ui.BaseActivity
import kotlinx.coroutines.launch
import unnamed.ApiConfig
import unnamed.ActionListener
import unnamed.CategoryAdapter
import unnamed.FavoritesManager
import unnamed.IptvRepository
import unnamed.loadVodPage
import unnamed.MediaListAdapter
import unnamed.MultiTextWatcher
import unnamed.ParentalControl
import unnamed.VodBrowserHandler
import unnamed.VodFavoritesKeysLoader
import unnamed.VodFavoritesSetLoader
import unnamed.loadVodCategory

class VodBrowserActivity : BaseActivity() {

    lateinit var binding: ActivityVodBrowserBinding
    lateinit var repository: IptvRepository
    lateinit var parentalManager: ParentalControl
    lateinit var favoritesManager: FavoritesManager
    lateinit var categoryAdapter: CategoryAdapter
    lateinit var vodAdapter: MediaListAdapter

    @JvmField var allItems: List<VodStream> = emptyList()
    /**
     * Null until a category is picked; onResume reads it to decide on a reload.
     */
    @JvmField var selectedCategory: Category? = null

    /**
     * Ids that are compared with selectedCategory in onResume, never sent to the adapters here.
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

        binding.tvTitle.text = "FILMES"

        // The category and movie adapters share a handler type; only the integer argument
        // distinguishes them.
        categoryAdapter = CategoryAdapter(VodBrowserHandler(this, 0))
        vodAdapter = MediaListAdapter(VodBrowserHandler(this, 1))

        // Pressing down on the final category returns the focused view, which keeps focus there;
        // any other move returns null and follows default focus search.
        binding.rvCategories.layoutManager = object : LinearLayoutManager(this) {
            override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
                val pos = getPosition(focused); if (direction == View.FOCUS_DOWN && pos == itemCount - 1) return focused
                return null
            }
        }
        binding.rvCategories.adapter = categoryAdapter

        val metrics = resources.displayMetrics
        // Example: 1280 px at density 1 is 1280 dp, and (1280 − 210) / 128 = 8.36, which gives 8
        // columns. Any result under 3 is raised to 3.
        val spanCount = maxOf(3, ((metrics.widthPixels / metrics.density - 210) / 128).toInt())

        binding.rvContent.layoutManager = object : GridLayoutManager(this, spanCount) {
            override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
                val pos = getPosition(focused)
                if (direction == View.FOCUS_UP && pos < spanCount) return focused
                // Rows are integer division by span: with 7 items and 3 columns, lastRow is 6 / 3
                // = 2, so only position 6 holds on down; positions 0–2 hold on up.
                val lastRow = (itemCount - 1) / spanCount; val currentRow = pos / spanCount
                if (direction == View.FOCUS_DOWN && currentRow == lastRow) return focused
                return null
            }
        }
        binding.rvContent.adapter = vodAdapter
        // Fixed size lets the grid skip re-measuring itself on adapter changes; the cache keeps 20
        // detached item views.
        binding.rvContent.setHasFixedSize(true); binding.rvContent.setItemViewCacheSize(20)

        binding.etSearch.addTextChangedListener(MultiTextWatcher(this, 6))

        binding.btnBack.setOnClickListener(ActionListener(10, this))
        binding.progressLoading.visibility = View.VISIBLE

        // Launched in lifecycleScope, so it ends with the activity.
        lifecycleScope.launch { loadVodPage() }
    }

    override fun onResume() {
        super.onResume()
        // Only the sentinel views are reloaded; a chosen API category is left as it was.
        if (selectedCategory?.categoryId == favoritesCategoryId) loadFavorites()
        else if (selectedCategory?.categoryId == historyCategoryId) loadHistory()
    }

    fun loadCategory(category: Category) {
        binding.progressLoading.visibility = View.VISIBLE
        lifecycleScope.launch { loadVodCategory(category) }
    }

    fun loadFavorites() {
        binding.progressLoading.visibility = View.VISIBLE
        lifecycleScope.launch { VodFavoritesSetLoader(this@VodBrowserActivity).load() }
    }

    fun loadHistory() {
        binding.progressLoading.visibility = View.VISIBLE
        lifecycleScope.launch { VodFavoritesKeysLoader(this@VodBrowserActivity).load() }
    }

    /**
     * Example: 40 shows "40 Itens".
     */
    fun showItemCount(count: Int) { binding.tvCount.text = "$count Itens" }
}
