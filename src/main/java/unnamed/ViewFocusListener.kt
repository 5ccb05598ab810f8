package unnamed

import android.view.View
import com.studio.webplayer.iptv.ui.home.HomeActivity

/** Kind 3: the home sidebar opens with its labels when it takes the focus. */
class ViewFocusListener(val kind: Int, val activity: HomeActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) activity.animateEntrance()
    }
}
