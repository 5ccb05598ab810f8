/*
 * Walks one logged-in Settings screen through its tabs in order: account rows, the player choice
 * saved to settings_prefs, the PIN form's failures and successes, cache size and clearing,
 * language, then logout. Each step reads the state the one before it left. The PIN saves must
 * therefore run in this order: the first successful save creates the PIN that the later saves must
 * give as current.
 */
package com.studio.webplayer

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.studio.webplayer.iptv.ui.profile.ProfileSelectorActivity
import com.studio.webplayer.iptv.ui.settings.SettingsActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApiConfig
import unnamed.ParentalControl

/** Job 16, behind the licence check: Home's settings for the logged-in session. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun accountPlayerPinCacheLanguageAndLogout() {
        val user = TestSupport.loginSession()
        val app = RuntimeEnvironment.getApplication()
        // A 2048-byte file in cache/images gives the 2,0 KB that the cache row shows further down.
        File(app.cacheDir, "images").apply { mkdirs() }.resolve("a.bin").writeBytes(ByteArray(2048))

        val settings = TestSupport.launch(SettingsActivity::class.java)
        fun text(id: Int) = settings.findViewById<TextView>(id).text.toString()
        fun click(id: Int) = settings.findViewById<View>(id).performClick()
        // expDate is in seconds, so it is scaled to milliseconds before formatting, as the screen
        // does.
        val expiry = SimpleDateFormat("dd/MM/yyyy").format(Date(user.expDate() * 1000))
        assertEquals(listOf("ana", "Ativa", expiry, "0 / 2"),
            listOf(R.id.tvAccountUser, R.id.tvAccountStatus, R.id.tvAccountExpiry, R.id.tvAccountConnections).map(::text))

        click(R.id.optPlayerExternal)
        val prefs = app.getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
        assertEquals("external", prefs.getString("player_type", null))

        click(R.id.tabPin)
        fun savePin(current: String, new: String, confirm: String) {
            listOf(R.id.etCurrentPin to current, R.id.etNewPin to new, R.id.etConfirmPin to confirm)
                .forEach { (id, value) -> settings.findViewById<EditText>(id).setText(value) }
            click(R.id.btnPinSave)
        }
        // No PIN is set yet, so an empty current PIN passes and only the mismatch between new and
        // confirm fails.
        savePin("", "1234", "1243")
        assertEquals(settings.getString(R.string.settings_pin_error_mismatch), text(R.id.tvPinError))
        savePin("", "1234", "1234")
        assertEquals(settings.getString(R.string.settings_pin_status_locked), text(R.id.tvPinStatus))
        // A PIN now exists, so a wrong current PIN is refused even though new and confirm match.
        savePin("0000", "4321", "4321")
        assertEquals(settings.getString(R.string.settings_pin_error_current), text(R.id.tvPinError))
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.tvPinError).visibility)
        // The right current PIN hides the error and replaces the stored PIN.
        savePin("1234", "4321", "4321")
        assertEquals(View.GONE, settings.findViewById<View>(R.id.tvPinError).visibility)
        assertTrue(ParentalControl(app).verifyPin("4321"))

        assertEquals("2,0 KB", text(R.id.tvCacheSize))
        click(R.id.btnClearCache)
        // The label is read right after the click, so clearing and recounting finish before
        // performClick returns.
        assertEquals("0 B", text(R.id.tvCacheSize))

        click(R.id.optLangEn)
        assertEquals("en", prefs.getString("language", null))

        click(R.id.tabLogout)
        // Logout clears the session store built with 1 and opens the profile selector, finishing
        // Settings.
        val next = TestSupport.awaitStarted(settings)
        assertEquals(ProfileSelectorActivity::class.java.name, next.component!!.className)
        assertTrue(settings.isFinishing)
        assertFalse(ApiConfig(app, 1).prefs.getBoolean("is_logged_in", false))
    }
}
