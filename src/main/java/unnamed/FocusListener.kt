package unnamed

import android.view.View

/**
 * A focused view grows a little: kind 1 a cast row of MediaListAdapter, kind 2 a profile tile or
 * an avatar of the edit dialog.
 */
class FocusListener(val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val scale = if (hasFocus) 1.1f else 1.0f
        view.animate().scaleX(scale).scaleY(scale).setDuration(150).start()
    }
}
