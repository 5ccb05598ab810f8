/*
 * Starts one of two screens for the featured movie: its details through HomeActivity.openDetails,
 * or VodPlayerActivity with the stream URL, title, id and poster as extras.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.studio.webplayer.iptv.model.VodStream
import com.studio.webplayer.iptv.ui.home.HomeActivity
import com.studio.webplayer.iptv.ui.vod.VodPlayerActivity

/** The featured movie's buttons: kind 0 plays it, kind 1 opens its details. */
class FeaturedClickListener(
    val activity: HomeActivity,
    val stream: VodStream,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Every nonzero kind, not only 1, opens the details.
        if (kind != 0) {
            activity.openDetails(stream)
            return
        }
        // Without a stream id nothing starts, and a missing extension builds an mp4 URL.
        val streamId = stream.streamId ?: return
        val intent = Intent(activity, VodPlayerActivity::class.java)
        intent.putExtra("vod_url", activity.userRepo.movieUrl(streamId, stream.containerExtension ?: "mp4"))
        intent.putExtra("vod_title", stream.name ?: "")
        intent.putExtra("movie_id", streamId.toString())
        intent.putExtra("vod_poster", stream.streamIcon ?: "")
        activity.startActivity(intent)
    }
}
