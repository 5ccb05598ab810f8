package unnamed

import com.studio.webplayer.iptv.model.EpgProgram
import com.studio.webplayer.iptv.ui.live.LiveChannelsActivity

/** The short EPG of a channel of the live list. */
suspend fun loadEpgSuspend(activity: LiveChannelsActivity, streamId: Int): List<EpgProgram> =
    activity.repository.getShortEpg(streamId, null)
