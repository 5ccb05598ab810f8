package unnamed

import android.view.View

/** kind 2: a profile tile grows a little while it has the focus. */
class FocusListener(val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val scale = if (hasFocus) 1.1f else 1.0f
        view.animate().scaleX(scale).scaleY(scale).setDuration(150).start()
    }
}
