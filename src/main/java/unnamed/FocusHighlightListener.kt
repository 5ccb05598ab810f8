package unnamed

import android.view.View

/** Kind 1: a focused cast row grows a little, and shrinks back when it loses the focus. */
class FocusHighlightListener(val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val scale = if (hasFocus) 1.1f else 1f
        view.animate().scaleX(scale).scaleY(scale).setDuration(150).start()
    }
}
