/*
 * Returns the result of the activity repository's loadAllStreams, or an empty list if that call
 * throws.
 */
package unnamed

import com.studio.webplayer.iptv.ui.home.HomeActivity

suspend fun fetchAllLiveStreams(
    activity: HomeActivity
): List<*> = try {
    activity.userRepo.loadAllStreams()
} catch (e: Exception) {
    emptyList<Any?>()
}
