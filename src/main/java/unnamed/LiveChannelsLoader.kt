package unnamed

import com.studio.webplayer.iptv.ui.live.LiveChannelsActivity
import kotlinx.coroutines.coroutineScope

/**
 * Returns whatever loadLiveChannels returns. A failure there cancels the scope and propagates.
 */
private suspend fun LiveChannelsActivity.loadLiveChannelsAndCaches() =
    coroutineScope {
        repository.loadLiveChannels()
    }
