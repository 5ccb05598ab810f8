/*
 * Handles list actions from the live channels screen, chosen by an integer fixed at construction.
 * 0 opens a category, 1 plays a channel, 2 shows a focused channel's guide, 3 toggles favorite
 * status, and any other value reports whether the channel is a favorite. Favorites are a string
 * set of stream ids under favorite_live_ids in the favorites manager's preferences, the same set
 * the favorite filter reads. Every branch returns Unit except the last, which returns a Boolean.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.studio.webplayer.R
import com.studio.webplayer.iptv.model.Category
import com.studio.webplayer.iptv.model.LiveStream
import com.studio.webplayer.iptv.ui.live.LiveChannelsActivity
import com.studio.webplayer.iptv.ui.live.LivePlayerActivity
import kotlinx.coroutines.launch

/**
 * Tratamento dos itens da lista do LiveChannelsActivity: seleção de categoria, seleção de canal,
 * foco de canal, alternância de favorito e consulta de favorito.
 */
internal class LiveChannelActionHandler(
    private val activity: LiveChannelsActivity,
    private val actionType: Int
) : (Any) -> Any {

    /**
     * The item is cast to Category for type 0 and to LiveStream otherwise, so an item of the wrong
     * kind throws ClassCastException.
     */
    override fun invoke(item: Any): Any {
        when (actionType) {
    0 -> {
        val category = item as Category
        activity.selectedCategory = category
        // Two reserved category ids select favorites and watch history instead of a server
        // category.
        if (category.categoryId == "__favorites_live__") {
            activity.loadFavoriteChannels()
        } else if (category.categoryId == "__history_live__") {
            // Histórico de canais ao vivo: ids assistidos mapeados para LiveStream
            activity.lifecycleScope.launch {
                try {
                    // History order is kept: each id is looked up by streamId, and ids with no
                    // loaded channel are skipped.
                    val ids = activity.favoritesManager.historyIds()
                    val all = LiveChannelsActivity.loadChannels(activity)
                // If two channels share a streamId, the later one wins the lookup.
                val byId = all.associateBy { it.streamId }
                    val channels = ids.mapNotNull { byId[it] }
                    activity.allChannels = channels
                    activity.binding.etSearch.text?.clear()
                    activity.channelAdapter.setItems(channels)
                    activity.binding.rvChannels.scrollToPosition(0)
                    if (channels.isEmpty()) Toast.makeText(activity, "Nenhum canal no histórico", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    Toast.makeText(activity, "Erro: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // A restricted category name goes through the parental PIN dialog, which receives the
            // category action plus an empty second callback, instead of loading directly.
            if (activity.parentalManager.isRestricted(category.categoryName)) {
                val proceed = CategoryClickAction(activity, category, 0)
                ParentalPinDialog(activity, activity.parentalManager).verify(proceed) { }
            } else {
                activity.loadCategoryChannels(category)
            }
        }
    }
    1 -> {
        val channel = item as LiveStream
        val repository = activity.repository
        // A channel without streamId does nothing and returns Unit.
        val streamId = channel.streamId ?: return Unit
        val baseUrl  = repository.streamUrl(streamId)
        // Marca como assistido (histórico)
        activity.favoritesManager.addToHistory(streamId)
        // Salva o último canal
        activity.getSharedPreferences("last_channel", android.content.Context.MODE_PRIVATE).edit()
            .putInt("last_stream_id", channel.streamId ?: 0)
            .putString("last_stream_name", channel.name ?: "")
            .putString("last_stream_icon", channel.streamIcon ?: "")
            .putString("last_stream_num", channel.num?.toString() ?: "")
            .putString("last_stream_url", baseUrl)
            .putString("last_category_id", channel.categoryId ?: "")
            .apply()

        // Se a URL mudou, libera o player de fundo e guarda a nova URL
        if (activity.currentUrl != baseUrl) {
            // When a different URL is chosen, the background player is released and hidden;
            // lastUrl keeps the new URL while currentUrl is cleared.
            activity.player?.release()
            activity.player = null
            activity.currentUrl = null
            activity.binding.playerViewBg.visibility = View.GONE
            activity.binding.progressPlayer.visibility = View.GONE
            activity.lastUrl = baseUrl
        }

        // Abre o player com a URL do canal
        val intent = Intent(activity, LivePlayerActivity::class.java).apply {
            // streamId was checked non-null at the start of this branch.
            putExtra("stream_id", channel.streamId!!)
            putExtra("stream_name", channel.name)
            putExtra("stream_icon", channel.streamIcon)
            putExtra("stream_num", channel.num?.toString() ?: "")
            putExtra("stream_url", baseUrl)
        }
        activity.startActivity(intent)
    }
    2 -> {
        val channel = item as LiveStream
        channel.streamId?.let { id ->
            // Debounce para evitar chamadas duplicadas
            val currentTime = System.currentTimeMillis()
            // The same id focused again within 900 ms is ignored, while a different id always
            // proceeds. Example: focusing id 7 at t=1000 and again at t=1500 skips the second, but
            // t=1950 reloads, since 950 is at least 900.
            if (activity.pendingEpgStreamId == id && currentTime - activity.lastEpgChangeTime < 900) {
                return Unit
            }
            activity.pendingEpgStreamId = id
            activity.lastEpgChangeTime = currentTime

            activity.binding.tvEpgChannelName.text = channel.name
            Glide.with(activity).load(channel.streamIcon).placeholder(R.drawable.ic_channels)
                .into(activity.binding.imgEpgChannelIcon)
                
            // Cancela o carregamento anterior e inicia o novo
            activity.loadJob?.cancel()
            // The previous guide job is cancelled before the new one launches, so an older load is
            // not left running alongside the latest.
            activity.loadJob = activity.lifecycleScope.launch {
                activity.loadEpg(id)
            }
        }
    }
    3 -> {
        val channel = item as LiveStream
        val streamId = channel.streamId ?: return Unit
        val currentTime = System.currentTimeMillis()
        // The toggle runs unless it is the same stream within 1200 ms, which guards against double
        // taps. Example: id 5 toggled at t=0 ignores t=800 but accepts t=1200.
        if (activity.pendingStreamId != streamId || currentTime - activity.lastStreamChangeTime >= 1200) {
            activity.pendingStreamId = streamId
            activity.lastStreamChangeTime = currentTime
            
            // Alterna favorito
            val prefs   = activity.favoritesManager.prefs
            val favKey  = "favorite_live_ids"
            // The stored set is copied into a mutable set before editing, because the set returned
            // by getStringSet must not be modified in place.
            val favSet  = prefs.getStringSet(favKey, emptySet())?.toMutableSet() ?: mutableSetOf()
            val isFav   = favSet.contains(streamId.toString())
            if (isFav) favSet.remove(streamId.toString()) else favSet.add(streamId.toString())
            prefs.edit().putStringSet(favKey, favSet).apply()

            val listAdapter = activity.channelAdapter
            // Only the matching row is redrawn, and nothing is redrawn when the channel is not in
            // the current list.
            val index = listAdapter.items.indexOfFirst { (it as LiveStream).streamId == channel.streamId }
            if (index >= 0) listAdapter.notifyItemChanged(index)
            
            val adicionado = !isFav
            val msg = if (adicionado) "Canal adicionado aos favoritos" else "Canal removido dos favoritos"
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
            
            // Se estava na categoria "Favoritos", recarrega pra remover visualmente
            if (activity.selectedCategory?.categoryId == "__favorites_live__") {
                activity.loadFavoriteChannels()
            }
        }
    }
    else -> {
        val channel = item as LiveStream
        // A channel without streamId counts as not favorite.
        val id = channel.streamId ?: return false
        val favSet = activity.favoritesManager.prefs
            .getStringSet("favorite_live_ids", emptySet()) ?: emptySet()
        return favSet.contains(id.toString())
    }
}
        return Unit
    }
}
