/*
 * Fetches a TMDB cast member's credits, keeps the first 20 of sortedItems (all of them if there
 * are fewer), and posts them to the UI thread as TmdbResultTask kind 1; any failure is silently
 * ignored.
 */
package unnamed

import com.studio.webplayer.iptv.model.tmdb.TmdbCastMember
import com.studio.webplayer.iptv.model.tmdb.TmdbPersonCredits
import com.studio.webplayer.iptv.ui.vod.VodDetailsActivity

suspend fun loadCastMemberCredits(member: TmdbCastMember, activity: VodDetailsActivity) {
    try {
        val service = TmdbServiceProvider.get()
        val credits: TmdbPersonCredits = service.getPersonCredits(member.id)
        val top = credits.sortedItems.take(20)
        activity.runOnUiThread(TmdbResultTask(activity, top, 1))
    } catch (e: Exception) {
    }
}
