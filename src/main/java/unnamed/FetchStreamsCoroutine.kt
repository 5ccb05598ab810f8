/*
 * Fetches the live streams of one category through the repository's API. It passes the base URL
 * from the repository config, the credentials, the get_live_streams action and the category id.
 */
package unnamed

import com.studio.webplayer.iptv.model.Category
import com.studio.webplayer.iptv.ui.live.LiveChannelsActivity

suspend fun fetchStreamsCoroutine(activity: LiveChannelsActivity, category: Category) = run {
	val repository = activity.repository
	val categoryId = category.categoryId
	repository.api().getLiveStreams((repository.config as ApiConfig).baseUrl(), repository.credentials(), "get_live_streams", categoryId)
}
