/*
 * Fetches a cast member's person credits, keeps at most the first 20 of sortedItems and posts an
 * EpisodeUiUpdater to the UI thread; any exception is caught and dropped.
 */
package unnamed

import com.studio.webplayer.iptv.model.tmdb.TmdbCastMember
import com.studio.webplayer.iptv.ui.vod.EpisodeActivity

class CastCreditsLoader(private val member: TmdbCastMember, private val activity: EpisodeActivity) {

    suspend fun load() {
        try {
            val allCredits = TmdbServiceProvider.get().getPersonCredits(member.id)
                .sortedItems
                .take(20)

            activity.runOnUiThread(EpisodeUiUpdater(activity, allCredits, 1))
        } catch (e: Exception) {
        }
    }
}
