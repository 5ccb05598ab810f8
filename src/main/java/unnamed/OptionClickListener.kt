package unnamed

import android.content.SharedPreferences
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.studio.webplayer.iptv.ui.settings.SettingsActivity

/**
 * Settings options. Kinds 0 and 1 choose the internal or the external player (settings_prefs /
 * player_type) and mark the chosen one. Kind 2 cancels a PIN change: the three PIN fields are
 * emptied and the error is hidden.
 */
class OptionClickListener private constructor(
    val kind: Int,
    val prefs: SharedPreferences?,
    val activity: SettingsActivity?,
    val views: List<View>,
    val error: TextView?
) : View.OnClickListener {

    constructor(prefs: SharedPreferences, activity: SettingsActivity, internalDot: View, externalDot: View, kind: Int) :
        this(kind, prefs, activity, listOf(internalDot, externalDot), null)

    constructor(currentPin: EditText, newPin: EditText, confirmPin: EditText, error: TextView, kind: Int) :
        this(kind, null, null, listOf(currentPin, newPin, confirmPin), error)

    override fun onClick(view: View) {
        if (kind == 0 || kind == 1) {
            val playerType = if (kind == 0) "internal" else "external"
            val settings = activity!!
            prefs!!.edit().putString(settings.playerTypeKey, playerType).apply()
            SettingsActivity.highlightPlayerType(views[0], views[1], playerType)
            return
        }
        views.forEach { (it as EditText).text.clear() }
        error?.text = ""
        error?.visibility = View.GONE
    }
}
