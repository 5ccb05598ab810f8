/*
 * Loads the programme guide for one stream into a LiveChannelsActivity. The spinner is shown and
 * the list and empty text hidden, then loadEpgSuspend runs on the IO dispatcher. Its result either
 * fills the adapter or shows a no-programme message, and any exception shows an error message. The
 * spinner is hidden in every case.
 */
package unnamed

import android.view.View
import com.studio.webplayer.iptv.ui.live.LiveChannelsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadEpg(activity: LiveChannelsActivity, streamId: Int) {
    activity.binding.apply {
        progressEpg.visibility = View.VISIBLE
        rvEpg.visibility = View.GONE
        tvEpgEmpty.visibility = View.GONE
    }
    try {
        val entries = withContext(Dispatchers.IO) { loadEpgSuspend(activity, streamId) }
        if (entries.isNotEmpty()) {
            // The adapter's whole list is replaced, so the full data set is refreshed rather than
            // single items.
            activity.epgAdapter.items = entries
            activity.epgAdapter.notifyDataSetChanged()
            activity.binding.rvEpg.visibility = View.VISIBLE
            activity.binding.tvEpgEmpty.visibility = View.GONE
        } else {
            activity.binding.rvEpg.visibility = View.GONE
            activity.binding.tvEpgEmpty.apply { text = "Sem programação disponível"; visibility = View.VISIBLE }
        }
    } catch (e: Exception) {
        // The list keeps the GONE visibility it got before loading, so only the error text shows.
        activity.binding.tvEpgEmpty.apply { text = "Erro ao carregar EPG"; visibility = View.VISIBLE }
    } finally {
        activity.binding.progressEpg.visibility = View.GONE
    }
}
