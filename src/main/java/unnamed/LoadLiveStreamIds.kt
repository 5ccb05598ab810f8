/*
 * Returns every live stream from the activity's repository, with no category filter.
 */
package unnamed

import com.studio.webplayer.iptv.model.LiveStream
import com.studio.webplayer.iptv.ui.live.LiveChannelsActivity

class LoadLiveStreamIds(private val activity: LiveChannelsActivity) {
    suspend fun run() : List<LiveStream> {
        val h = activity.repository
        return h.loadAllStreams()
    }
}
