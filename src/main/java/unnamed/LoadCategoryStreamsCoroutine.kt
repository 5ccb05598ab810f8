/*
 * Loads a category's VOD streams from the activity repository. A category with a null id gets the
 * getAllVodStreams result instead, and repository exceptions are not caught here.
 */
package unnamed

import com.studio.webplayer.iptv.model.Category
import com.studio.webplayer.iptv.model.VodStream
import com.studio.webplayer.iptv.ui.vod.VodBrowserActivity

suspend fun VodBrowserActivity.loadCategoryStreams(category: Category): List<VodStream> {
    if (category.categoryId == null) {
        return repository.getAllVodStreams()
    }
    return repository.getVodStreamsByCategory(category.categoryId)
}
