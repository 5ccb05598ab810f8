package unnamed

import android.content.SharedPreferences
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.studio.webplayer.R
import com.studio.webplayer.iptv.ui.settings.SettingsActivity

/**
 * Settings actions. The PIN form (no kind) saves a new parental PIN: while a PIN is on, the current
 * one must be given right; the new PIN has 4 digits and its confirmation matches it. A fault shows
 * in the error text and nothing is saved. The language form (kinds 0, 1, 2: pt, en, es) stores
 * settings_prefs / language, marks the choice and recreates the screen in that language.
 */
class ActionClickListener private constructor(
    val kind: Int,
    val activity: SettingsActivity,
    val prefs: SharedPreferences?,
    val views: List<View>,
    val error: TextView?
) : View.OnClickListener {

    constructor(currentPin: EditText, newPin: EditText, confirmPin: EditText, activity: SettingsActivity, error: TextView) :
        this(PIN_FORM, activity, null, listOf(currentPin, newPin, confirmPin), error)

    constructor(prefs: SharedPreferences, activity: SettingsActivity, ptDot: View, enDot: View, esDot: View, kind: Int) :
        this(kind, activity, prefs, listOf(ptDot, enDot, esDot), null)

    override fun onClick(view: View) {
        if (kind == PIN_FORM) {
            savePin()
            return
        }
        val language = LANGUAGES[kind]
        prefs!!.edit().putString(activity.languageKey, language).apply()
        SettingsActivity.highlightLanguage(views[0], views[1], views[2], language)
        activity.recreate()
    }

    private fun savePin() {
        val fields = views.map { it as EditText }
        val current = fields[0].text.toString()
        val pin = fields[1].text.toString()
        val confirmation = fields[2].text.toString()
        val parental = activity.parentalManager
        val fault = when {
            parental.isPinEnabled() && !parental.verifyPin(current) -> R.string.settings_pin_error_current
            pin.length != 4 || !pin.all { it.isDigit() } -> R.string.settings_pin_error_length
            confirmation != pin -> R.string.settings_pin_error_mismatch
            else -> null
        }
        if (fault != null) {
            error!!.text = activity.getString(fault)
            error.visibility = View.VISIBLE
            return
        }
        parental.setPin(pin)
        fields.forEach { it.text.clear() }
        error!!.visibility = View.GONE
        val status = activity.findViewById<TextView>(R.id.tvPinStatus)
        status.text = activity.getString(R.string.settings_pin_status_locked)
        status.setTextColor(ThemeColors.lockedColor(activity))
        activity.findViewById<ImageView>(R.id.imgPinLock).setImageResource(R.drawable.ic_lock)
        Toast.makeText(activity, R.string.settings_pin_saved, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val PIN_FORM = -1
        private val LANGUAGES = listOf("pt", "en", "es")
    }
}
