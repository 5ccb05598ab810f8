package unnamed

import android.content.Intent
import android.view.View
import com.studio.webplayer.iptv.ui.vod.VodDetailsActivity
import com.studio.webplayer.iptv.ui.vod.VodPlayerActivity

/**
 * The movie details buttons, chosen by kind: 0 plays the movie in VodPlayerActivity, any other kind
 * adds it to the favourites or takes it out.
 */
class DetailsClickListener(private val activity: VodDetailsActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val intent = Intent(activity, VodPlayerActivity::class.java)
                intent.putExtra("vod_url", activity.repository.movieUrl(activity.streamId, activity.containerExtension))
                intent.putExtra("vod_title", activity.streamName)
                // The player keeps the movie's position under this id, sent as text.
                intent.putExtra("movie_id", activity.streamId.toString())
                intent.putExtra("vod_poster", activity.intent.getStringExtra("stream_icon"))
                activity.startActivity(intent)
            }
            else -> {
                // Favourite movies are the string ids in "favorite_ids"; getStringSet's own set must
                // not be changed, so a copy is edited.
                val prefs = activity.favoritesManager.prefs
                val ids = prefs.getStringSet("favorite_ids", emptySet()).orEmpty().toMutableSet()
                val id = activity.streamId.toString()
                if (!ids.remove(id)) ids.add(id)
                prefs.edit().putStringSet("favorite_ids", ids).apply()
                activity.updateFavoriteButton()
            }
        }
    }
}
