/*
 * Sets up the search screen: it inflates the view binding, builds a repository from an ApiConfig,
 * gives the channel, movie and series lists horizontal layouts, attaches a text watcher to the
 * search field and a listener to the back button, then launches loadResults with this activity on
 * the lifecycle scope. The binding and repository are assigned before the coroutine starts,
 * because lateinit properties throw if they are read before assignment.
 */
package com.studio.webplayer.iptv.ui.search

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.studio.webplayer.databinding.ActivitySearchBinding
import com.studio.webplayer.iptv.model.LiveStream
import com.studio.webplayer.iptv.model.SeriesItem
import com.studio.webplayer.iptv.model.VodStream
import com.studio.webplayer.iptv.ui.BaseActivity
import kotlinx.coroutines.launch
import unnamed.ApiConfig
import unnamed.ActionListener
import unnamed.ClassLevelFlag
import unnamed.IptvRepository
import unnamed.MultiTextWatcher
import unnamed.loadResults

@ClassLevelFlag
class SearchActivity : BaseActivity() {

    lateinit var binding: ActivitySearchBinding
    lateinit var repository: IptvRepository
    @JvmField var allChannels: List<LiveStream> = emptyList()
    @JvmField var allMovies: List<VodStream> = emptyList()
    @JvmField var allSeries: List<SeriesItem> = emptyList()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The local val shadows the property and is then stored in it.
        val repository = IptvRepository(ApiConfig(this, 1))
        this.repository = repository
        binding.rvChannels.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMovies.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSeries.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.etSearch.addTextChangedListener(MultiTextWatcher(this, 1))
        binding.etSearch.requestFocus()
        binding.btnBack.setOnClickListener(ActionListener(8, this))
        // Launched last, so the coroutine sees the binding, the repository and all three layout
        // managers already set.
        lifecycleScope.launch { loadResults(this@SearchActivity) }
    }
}
