package unnamed

import com.studio.webplayer.iptv.ui.vod.VodPlayerActivity

/**
 * The player menu's tab actions (ChannelAdapter's primary and secondary actions in its tab variant),
 * chosen by kind; both get the tab's position. 0, a click on a tab: its list is shown and takes the
 * focus, as OK on a tab does. 1, a tab gains focus: its list is shown.
 */
class MenuCallback(
    private val activity: VodPlayerActivity,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val position = p1 as Int
        VodPlayerActivity.updateContentAdapter(activity, position)
        if (kind == 0) activity.rvContent.post(ActivityTask(activity, 0))
        return Unit
    }
}
