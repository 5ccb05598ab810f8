package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds a view's corners by radiusPx. kind 0 is a profile tile's avatar and its overlay, 1 the
 * avatar preview of the edit dialog; both are rounded alike.
 */
class RoundOutlineProvider(val radiusPx: Int, val kind: Int) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radiusPx.toFloat())
    }
}
