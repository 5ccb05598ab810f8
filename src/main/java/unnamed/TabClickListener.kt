package unnamed

import android.view.View
import com.studio.webplayer.iptv.ui.settings.SettingsActivity

/**
 * A tab click. Kind 0: the settings tab at index opens its section. Kind 1: the player's menu tab
 * at index becomes the selected one (both rows redrawn) and the adapter's tab action gets the index.
 */
class TabClickListener(
    val index: Int,
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            (target as SettingsActivity).selectTab(index)
            return
        }
        val adapter = target as ChannelAdapter
        val previous = adapter.selectedPosition
        if (previous != index) {
            adapter.selectedPosition = index
            if (previous >= 0) ChannelAdapter.notifyItemChangedSafely(adapter, previous)
            ChannelAdapter.notifyItemChangedSafely(adapter, index)
        }
        adapter.primaryAction.invoke(index)
    }
}
