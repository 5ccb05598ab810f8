package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

/**
 * The parental PIN (prefs keys pin and pin_enabled). While a PIN is set, categories whose name marks
 * adult content are restricted and open only after the PIN.
 */
class ParentalControl(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("parental_control", Context.MODE_PRIVATE)

    fun isPinEnabled(): Boolean = prefs.getBoolean(KEY_PIN_ENABLED, false)

    /** True for an adult category (e.g. "Adultos", "XXX", "+18") while the PIN is enabled. */
    fun isRestricted(categoryName: String?): Boolean {
        if (categoryName == null || !isPinEnabled()) return false
        val name = categoryName.lowercase(Locale.ROOT)
        return RESTRICTED_WORDS.any { name.contains(it) }
    }

    fun verifyPin(pin: String): Boolean = isPinEnabled() && pin == prefs.getString(KEY_PIN, null)

    /** Stores a new PIN and enables it. */
    fun setPin(pin: String) {
        prefs.edit().putString(KEY_PIN, pin).putBoolean(KEY_PIN_ENABLED, true).apply()
    }

    companion object {
        private const val KEY_PIN = "pin"
        private const val KEY_PIN_ENABLED = "pin_enabled"

        private val RESTRICTED_WORDS = listOf("adult", "xxx", "+18", "18+", "porn", "erotic", "erótic", "hentai")
    }
}
