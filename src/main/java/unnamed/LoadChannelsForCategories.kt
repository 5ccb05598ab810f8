/*
 * Fills the live-TV screen's category list and its first channel list. Categories are fetched on
 * the IO dispatcher, and three fixed entries for favorites, history and all channels are placed in
 * front of them. If the remembered category id appears in that list, the category is selected,
 * highlighted and scrolled to, then its streams are loaded. Otherwise every stream is loaded under
 * the all-channels entry. Any exception is printed, and the screen keeps whatever state it had
 * reached.
 */
package unnamed

import com.studio.webplayer.iptv.model.Category
import com.studio.webplayer.iptv.ui.live.LiveChannelsActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadChannelsForCategories(private val activity: LiveChannelsActivity) {
    suspend fun run() {
        try {
            val categories = withContext(Dispatchers.IO) {
                LoadLiveCategories(activity).run()
            }

            val channelsFav = Category("__favorites_live__", "⭐ Favoritos", null)
            val channelsHis = Category("__history_live__", "🕘 Histórico", null)
            val channelsAll = Category(null, "CANAIS", null)

            // The fixed entries take positions 0 to 2, so the first fetched category lands at
            // index 3.
            val list = listOf(channelsFav, channelsHis, channelsAll) + categories

            activity.categoryAdapter.apply {
                items = list
                notifyDataSetChanged()
            }

            // Restore the last selected category
            val lastCat = activity.lastCategoryId
            if (!lastCat.isNullOrBlank()) {
                val idx = list.indexOfFirst { it.categoryId == lastCat }
                if (idx >= 0) {
                    activity.selectedCategory = list[idx]
                    val adapter = activity.categoryAdapter
                    val previous = adapter.selectedPosition
                    adapter.selectedPosition = idx
                    // A negative previous position means there is no earlier highlighted row to
                    // redraw.
                    if (previous >= 0) {
                        adapter.notifyItemChanged(previous)
                    }
                    if (idx >= 0 && idx < adapter.items.size) {
                        adapter.notifyItemChanged(idx)
                    }
                    activity.binding.rvCategories.scrollToPosition(idx)
                    val channelList = withContext(Dispatchers.IO) {
                        LoadLiveStreams(activity, lastCat).run()
                    }
                    activity.allChannels = channelList
                    activity.channelAdapter.setItems(channelList)
                    // Bring the previously selected channel into view
                    val lastStreamId = activity.lastStreamId
                    // A lastStreamId of 0 means no channel is remembered.
                    if (lastStreamId != 0) {
                        val pos = channelList.indexOfFirst { it.streamId == lastStreamId }
                        if (pos >= 0) {
                            // The scroll is posted to the view's queue so that it runs after the
                            // newly set items are applied.
                            activity.binding.rvChannels.post {
                                activity.binding.rvChannels.scrollToPosition(pos)
                            }
                        }
                    }
                    // Returning here skips the fallback, so allChannels holds only this category
                    // and cachedChannels is left unchanged.
                    return
                }
            }

            // Fallback: load all channels
            val fullList = withContext(Dispatchers.IO) {
                LoadLiveStreamIds(activity).run()
            }

            activity.selectedCategory = channelsAll
            activity.allChannels = fullList
            activity.cachedChannels = fullList

            activity.channelAdapter.setItems(fullList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
