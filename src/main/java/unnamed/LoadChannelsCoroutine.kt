/*
 * Loads one category's channels into LiveChannelsActivity. A null categoryId goes through
 * loadChannels; any other id fetches that category's streams on the IO dispatcher. The result
 * replaces allChannels and the adapter items, and the search box is cleared. An empty result or
 * any exception shows a toast instead of failing.
 */
package unnamed

import android.widget.Toast
import com.studio.webplayer.iptv.model.Category
import com.studio.webplayer.iptv.ui.live.LiveChannelsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadChannelsCoroutine(category: Category, activity: LiveChannelsActivity) {
    try {
        val channels =
            if(category.categoryId == null) LiveChannelsActivity.loadChannels(activity)
            else withContext(Dispatchers.IO) { fetchStreamsCoroutine(activity, category) }
        activity.allChannels = channels
        activity.channelAdapter.setItems(channels)
        activity.binding.etSearch.text?.clear()
        if(channels.isEmpty()) Toast.makeText(activity, "Nenhum canal encontrado", Toast.LENGTH_SHORT).show()
    } catch(e: Exception) {
        Toast.makeText(activity, "Erro: ${e.message}", Toast.LENGTH_SHORT).show()
        e.printStackTrace()
    }
}
