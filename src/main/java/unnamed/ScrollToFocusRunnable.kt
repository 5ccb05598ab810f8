package unnamed

import android.view.View
import com.studio.webplayer.iptv.ui.settings.SettingsActivity

/**
 * Kind 1: moves the focus into a settings section, to the view with the given id; the scroll view
 * brings the focused view into sight.
 */
class ScrollToFocusRunnable(
    val viewId: Int,
    val kind: Int,
    val activity: SettingsActivity
) : Runnable {

    override fun run() {
        activity.findViewById<View>(viewId)?.requestFocus()
    }
}
