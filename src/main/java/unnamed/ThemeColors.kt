package unnamed

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import com.studio.webplayer.R

/** The app's status colours, and the theme's accent colour. */
object ThemeColors {

    private val GREEN = Color.parseColor("#4CAF50")
    private val RED = Color.parseColor("#FF6E6E")
    private val AMBER = Color.parseColor("#FFC107")

    /** An active account. */
    fun activeColor(context: Context): Int = GREEN

    /** An account in any other state. */
    fun inactiveColor(context: Context): Int = RED

    /** The parental PIN is on: restricted content is locked. */
    fun lockedColor(context: Context): Int = GREEN

    /** The parental PIN is off: restricted content is open. */
    fun openColor(context: Context): Int = AMBER

    /** The accent colour of the context's theme (amber when the theme has none). */
    fun getColor(context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(R.attr.colorAccent, value, true)) value.data else AMBER
    }
}
