package unnamed

import com.studio.webplayer.iptv.model.EpgProgram
import com.studio.webplayer.iptv.ui.live.LivePlayerActivity

/** The short EPG of the channel the live player is playing. */
suspend fun LoadLiveStreamsCoroutine(activity: LivePlayerActivity): List<EpgProgram> =
    activity.repository.getShortEpg(activity.streamId, null)
