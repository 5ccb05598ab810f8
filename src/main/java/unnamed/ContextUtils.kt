package unnamed

import android.content.Context

/**
 * Colours of the login screen's status line and the system services it uses. The colours match
 * the layouts: red as the delete button, amber as the MAC and the focus frames.
 */
object ContextUtils {

    /** Colour of an error or refusal status. */
    fun errorColor(context: Context): Int = 0xFFFF6E6E.toInt()

    /** Colour of a status while work is in progress. */
    fun accentColor(context: Context): Int = 0xFFFFC107.toInt()

    fun clipboardService(context: Context): Any? = context.getSystemService(Context.CLIPBOARD_SERVICE)
}

/** Colour of a status that reports success, e.g. a released MAC. */
fun successColor(context: Context): Int = 0xFF4CAF50.toInt()
