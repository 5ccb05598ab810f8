package unnamed

import com.studio.webplayer.iptv.ui.live.LiveChannelsActivity
import kotlinx.coroutines.coroutineScope

/**
 * Returns whatever loadAllStreams returns. A failure there cancels the scope and propagates.
 */
internal suspend fun LiveChannelsActivity.loadLiveChannelsAndCaches() =
    coroutineScope {
        repository.loadAllStreams()
    }
