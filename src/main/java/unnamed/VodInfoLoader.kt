/*
 * Fetches VOD details for the activity's streamId and stores them on the activity before posting
 * ViewUpdateTask kind 18 to the UI thread; any exception posts MainThreadRunnable kind 21 instead.
 */
package unnamed

import com.studio.webplayer.iptv.ui.vod.VodDetailsActivity

suspend fun loadVodInfo(activity: VodDetailsActivity) {
    try {
        val loader = activity.repository
        val response = loader.api().getVodInfo(
            loader.config.baseUrl(),
            loader.credentials(),
            "get_vod_info",
            activity.streamId
        )
        activity.vodInfo = response
        activity.runOnUiThread(ViewUpdateTask(18, activity, response))
    } catch (e: Exception) {
        activity.runOnUiThread(MainThreadRunnable(21, activity))
    }
}
