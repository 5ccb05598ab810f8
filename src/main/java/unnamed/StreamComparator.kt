package unnamed

import com.studio.webplayer.iptv.model.SeriesItem
import com.studio.webplayer.iptv.model.VodStream

/**
 * Newest first. Kind 7 orders movies by the time they were added, kind 8 series by their last
 * change; both are epoch seconds as text, and an item without one goes last.
 */
class StreamComparator(val kind: Int) : Comparator<Any> {

    override fun compare(a: Any, b: Any): Int = when (kind) {
        7 -> time((b as VodStream).added).compareTo(time((a as VodStream).added))
        else -> time((b as SeriesItem).lastModified).compareTo(time((a as SeriesItem).lastModified))
    }

    private fun time(text: String?): Long = text?.trim()?.toLongOrNull() ?: 0L
}
