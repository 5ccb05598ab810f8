/*
 * Returns the result of the activity repository's getAllVodStreams, or an empty list if that call
 * throws.
 */
package unnamed

import com.studio.webplayer.iptv.ui.home.HomeActivity

suspend fun fetchAllVodStreams(
    activity: HomeActivity
): List<*> = try {
    activity.userRepo.getAllVodStreams()
} catch (e: Exception) {
    emptyList<Any?>()
}
