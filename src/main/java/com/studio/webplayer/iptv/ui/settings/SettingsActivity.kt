/*
 * Builds a tabbed settings screen with five tabs (account, player, PIN, cache, language) plus a
 * logout tab that has no section. onCreate looks up the views, fills the parallel tab and section
 * lists, and shows account details parsed from the cached auth response. It then restores the
 * player-type and language choices from one shared preferences file, shows the PIN status, and
 * reports the current cache size. Click, key and text listeners are attached to each control, and
 * selectTab(0) runs last. selectTab shows one section, hides the others and moves focus into the
 * shown section.
 */
package com.studio.webplayer.iptv.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.studio.webplayer.R
import com.studio.webplayer.iptv.model.XtreamAuthResponse
import com.studio.webplayer.iptv.ui.BaseActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ActionClickListener
import unnamed.ApiConfig
import unnamed.ClassLevelFlag
import unnamed.MainThreadRunnable
import unnamed.MultiTextWatcher
import unnamed.OptionClickListener
import unnamed.ParentalControl
import unnamed.ScrollToFocusRunnable
import unnamed.SettingsClickListener
import unnamed.SettingsKeyListener
import unnamed.TabClickListener
import unnamed.ThemeColors

@ClassLevelFlag
class SettingsActivity : BaseActivity() {

    companion object {
        /**
         * Only the exact strings "internal" and "external" get the gold background; any other
         * value, such as "vlc", leaves both views on the circle background.
         */
        fun highlightPlayerType(internalView: View, externalView: View, playerType: String) {
            internalView.setBackgroundResource(if (playerType == "internal") R.drawable.bg_button_gold else R.drawable.bg_icon_circle)
            externalView.setBackgroundResource(if (playerType == "external") R.drawable.bg_button_gold else R.drawable.bg_icon_circle)
        }

        /**
         * Exactly one view is highlighted for "pt", "en" or "es". Any other code, such as "fr",
         * highlights none.
         */
        fun highlightLanguage(ptView: View, enView: View, esView: View, language: String) {
            ptView.setBackgroundResource(if (language == "pt") R.drawable.bg_button_gold else R.drawable.bg_icon_circle)
            enView.setBackgroundResource(if (language == "en") R.drawable.bg_button_gold else R.drawable.bg_icon_circle)
            esView.setBackgroundResource(if (language == "es") R.drawable.bg_button_gold else R.drawable.bg_icon_circle)
        }

        /**
         * Recursively sums the lengths of all files below a directory. Example: a file of 100
         * bytes plus a subfolder holding 50 bytes gives 150. If listFiles returns null, that
         * directory adds 0. A path that is not a directory, including a plain file passed
         * directly, returns 0.
         */
        fun directorySize(file: File): Long {
            if (file.isDirectory) {
                val files = file.listFiles()
                var total = 0L
                if (files != null) {
                    for (child in files) {
                        total += if (child.isDirectory) directorySize(child) else child.length()
                    }
                }
                return total
            }
            return 0L
        }
    }

    /**
     * Assigned in onCreate; reading it or the other lateinit views earlier throws.
     */
    lateinit var sessionManager: ApiConfig
    lateinit var parentalManager: ParentalControl
    lateinit var tabAccount: LinearLayout
    lateinit var tabPlayer: LinearLayout
    lateinit var tabPin: LinearLayout
    lateinit var tabCache: LinearLayout
    lateinit var tabLanguage: LinearLayout
    lateinit var tabLogout: LinearLayout

    lateinit var sectionAccount: LinearLayout
    lateinit var sectionPlayer: LinearLayout
    lateinit var sectionPin: LinearLayout
    lateinit var sectionCache: LinearLayout
    lateinit var sectionLanguage: LinearLayout

    /**
     * Parallel lists in which index i of tabs pairs with index i of sections and of tabFocusIds.
     * They are filled once in onCreate, and selectTab depends on this alignment.
     */
    val tabs = mutableListOf<LinearLayout>()
    val sections = mutableListOf<LinearLayout>()

    /**
     * A single preferences file holds both the player type and the language.
     */
    val prefsName = "settings_prefs"
    val playerTypeKey = "player_type"
    val languageKey = "language"

    // View that receives focus when the tab at the same index is selected; 0 means none
    val tabFocusIds = intArrayOf(
        0, R.id.optPlayerInternal, 0, R.id.btnClearCache, R.id.optLangPt
    )

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_settings)
        sessionManager = ApiConfig(this, 1)
        parentalManager = ParentalControl(this)
        tabAccount = findViewById(R.id.tabAccount)
        tabPlayer = findViewById(R.id.tabPlayer)
        tabPin = findViewById(R.id.tabPin)
        tabCache = findViewById(R.id.tabCache)
        tabLanguage = findViewById(R.id.tabLanguage)
        tabLogout = findViewById(R.id.tabLogout)
        sectionAccount = findViewById(R.id.sectionAccount)
        sectionPlayer = findViewById(R.id.sectionPlayer)
        sectionPin = findViewById(R.id.sectionPin)
        sectionCache = findViewById(R.id.sectionCache)
        sectionLanguage = findViewById(R.id.sectionLanguage)
        // This order fixes the tab indexes, so index 2 is the PIN tab that selectTab treats
        // specially; the logout tab is left out because it has no section.
        tabs.addAll(listOf(tabAccount, tabPlayer, tabPin, tabCache, tabLanguage))
        sections.addAll(listOf(sectionAccount, sectionPlayer, sectionPin, sectionCache, sectionLanguage))
        findViewById<View>(R.id.btnBack).setOnClickListener(SettingsClickListener(this, 2))
        // Each tab's click and key listeners receive its list index, which ties them to the
        // matching section.
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener(TabClickListener(index, 0, this))
            tab.setOnKeyListener(SettingsKeyListener(this, index))
        }
        val accountUser = findViewById<TextView>(R.id.tvAccountUser)
        val user = sessionManager.getUsername()
        // A null or blank username is shown as a dash.
        val username = if (user.isNullOrBlank()) "—" else user
        accountUser.text = username
        // The cached auth JSON is parsed. A missing entry or a parse exception yields null, and
        // the whole account-details block below is then skipped.
        val userInfo = sessionManager.prefs.getString("auth_response", null)
        val parsed = userInfo?.let {
            try {
                sessionManager.gson.fromJson(it, XtreamAuthResponse::class.java)
            } catch (e: Exception) {
                null
            }
        }
        val userModel = parsed?.userInfo
        if (userModel != null) {
            val status = userModel.status
            val accountStatus = findViewById<TextView>(R.id.tvAccountStatus)
            // Only the exact text "Active" counts as active. Any other status is shown as is, or
            // as a dash when null, in the inactive colour.
            if (status == "Active") {
                accountStatus.text = getString(R.string.settings_account_active)
                accountStatus.setTextColor(ThemeColors.activeColor(this))
            } else {
                accountStatus.text = status ?: "—"
                accountStatus.setTextColor(ThemeColors.inactiveColor(this))
            }
            val expDate = userModel.expDate
            val accountExpiry = findViewById<TextView>(R.id.tvAccountExpiry)
            if (expDate != null) {
                try {
                    val fmt = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "BR"))
                    // expDate is treated as Unix seconds and multiplied by 1000 for milliseconds.
                    // A non-numeric string makes toLong throw, and the raw text is then shown
                    // instead.
                    accountExpiry.text = fmt.format(Date(expDate.toLong() * 1000))
                } catch (e: Exception) {
                    accountExpiry.text = expDate
                }
            } else {
                accountExpiry.text = "—"
            }
            val maxConns = userModel.maxConnections
            val activeCons = userModel.activeCons
            val accountConnections = findViewById<TextView>(R.id.tvAccountConnections)
            // Example: activeCons null and maxConnections 3 give "0 / 3"; maxConnections null
            // shows "∞" as the limit.
            val connText = "${activeCons ?: 0} / ${maxConns ?: "∞"}"
            accountConnections.text = connText
        }
        val prefs = getSharedPreferences(prefsName, MODE_PRIVATE)
        // Falls back to "internal" when nothing has been stored yet.
        val playerType = prefs.getString(playerTypeKey, "internal") ?: "internal"
        val optPlayerInternal = findViewById<LinearLayout>(R.id.optPlayerInternal)
        val optPlayerExternal = findViewById<LinearLayout>(R.id.optPlayerExternal)
        val dotInternal = findViewById<View>(R.id.dotInternal)
        val dotExternal = findViewById<View>(R.id.dotExternal)
        highlightPlayerType(dotInternal, dotExternal, playerType)
        // Both options share one listener class and the same dot views; only the final int differs
        // between them.
        optPlayerInternal.setOnClickListener(OptionClickListener(prefs, this, dotInternal, dotExternal, 0))
        optPlayerExternal.setOnClickListener(OptionClickListener(prefs, this, dotInternal, dotExternal, 1))
        val pinPrefs = parentalManager.prefs
        // PIN status comes from the ParentalControl preferences, and "pin_enabled" defaults to
        // false (open).
        val pinEnabled = pinPrefs.getBoolean("pin_enabled", false)
        val pinStatus = findViewById<TextView>(R.id.tvPinStatus)
        val pinLock = findViewById<ImageView>(R.id.imgPinLock)
        if (pinEnabled) {
            pinStatus.text = getString(R.string.settings_pin_status_locked)
            pinStatus.setTextColor(ThemeColors.lockedColor(this))
            pinLock.setImageResource(R.drawable.ic_lock)
        } else {
            pinStatus.text = getString(R.string.settings_pin_status_open)
            pinStatus.setTextColor(ThemeColors.openColor(this))
            pinLock.setImageResource(R.drawable.ic_lock_open)
        }
        val changeContainer = findViewById<LinearLayout>(R.id.pinChangeContainer)
        val currentPin = findViewById<EditText>(R.id.etCurrentPin)
        val newPin = findViewById<EditText>(R.id.etNewPin)
        val confirmPin = findViewById<EditText>(R.id.etConfirmPin)
        val pinError = findViewById<TextView>(R.id.tvPinError)
        val btnSave = findViewById<TextView>(R.id.btnPinSave)
        findViewById<TextView>(R.id.btnPinCancel).setOnClickListener(OptionClickListener(currentPin, newPin, confirmPin, pinError, 2))
        btnSave.setOnClickListener(ActionClickListener(currentPin, newPin, confirmPin, this, pinError))
        // One watcher instance is shared by all three PIN fields.
        val clearErrorWatcher = MultiTextWatcher(pinError, 4)
        currentPin.addTextChangedListener(clearErrorWatcher)
        newPin.addTextChangedListener(clearErrorWatcher)
        confirmPin.addTextChangedListener(clearErrorWatcher)
        // The size is measured once when the screen is created.
        val cacheSizeText = formatCacheSize()
        findViewById<TextView>(R.id.tvCacheSize).text = cacheSizeText
        findViewById<View>(R.id.btnClearCache).setOnClickListener(SettingsClickListener(this, 1))
        val langPrefs = getSharedPreferences(prefsName, MODE_PRIVATE)
        // Reads the same preferences file as the player type, and falls back to "pt".
        val language = langPrefs.getString(languageKey, "pt") ?: "pt"
        val optLangPt = findViewById<LinearLayout>(R.id.optLangPt)
        val optLangEn = findViewById<LinearLayout>(R.id.optLangEn)
        val optLangEs = findViewById<LinearLayout>(R.id.optLangEs)
        val dotPt = findViewById<View>(R.id.dotPt)
        val dotEn = findViewById<View>(R.id.dotEn)
        val dotEs = findViewById<View>(R.id.dotEs)
        highlightLanguage(dotPt, dotEn, dotEs, language)
        optLangPt.setOnClickListener(ActionClickListener(langPrefs, this, dotPt, dotEn, dotEs, 0))
        optLangEn.setOnClickListener(ActionClickListener(langPrefs, this, dotPt, dotEn, dotEs, 1))
        optLangEs.setOnClickListener(ActionClickListener(langPrefs, this, dotPt, dotEn, dotEs, 2))
        tabLogout.setOnClickListener(SettingsClickListener(this, 0))
        // Must run after tabs and sections are filled; on empty lists the indexing in selectTab
        // would throw.
        selectTab(0)
    }

    /**
     * index must be 0 to 4, the size of tabs, sections and tabFocusIds; anything else throws
     * IndexOutOfBoundsException. All tabs are deselected and all sections hidden before the chosen
     * pair is shown.
     */
    fun selectTab(index: Int) {
        tabs.forEach { it.isSelected = false }
        sections.forEach { it.visibility = View.GONE }
        tabs[index].isSelected = true
        sections[index].visibility = View.VISIBLE
        val focusId = tabFocusIds[index]
        // The PIN tab is checked first because its tabFocusIds entry is 0, which would otherwise
        // skip focus handling.
        if (index == 2) {
            tabs[index].clearFocus()
            val pinInput = findViewById<EditText>(R.id.etCurrentPin)
            // Posting defers the work until the view's queued messages run, after the newly
            // visible section has been laid out.
            pinInput?.post(MainThreadRunnable(16, pinInput))
        } else if (focusId != 0) {
            // Focus is taken off the tab before the target view in the section is handed the
            // runnable.
            tabs[index].clearFocus()
            val target = findViewById<View>(focusId)
            target?.post(ScrollToFocusRunnable(focusId, 1, this))
        }
    }

    /**
     * Adds the internal cache and, when present, the external cache. Example: 1,572,864 bytes
     * gives "1,5 MB" (pt-BR uses a decimal comma), 2048 gives "2,0 KB", and 500 gives "500 B".
     */
    fun formatCacheSize(): String {
        var total = 0L
        total += directorySize(cacheDir)
        externalCacheDir?.let { total += directorySize(it) }
        return when {
            total >= 1024 * 1024 -> String.format(Locale("pt", "BR"), "%.1f MB", total / (1024.0 * 1024.0))
            total >= 1024 -> String.format(Locale("pt", "BR"), "%.1f KB", total / 1024.0)
            else -> "$total B"
        }
    }

    fun clearCache() {
        try {
            // deleteRecursively removes the cache directory itself as well as its contents, and
            // its Boolean result is not checked; any exception is discarded.
            cacheDir.deleteRecursively()
            externalCacheDir?.let { it.deleteRecursively() }
        } catch (e: Exception) {
        }
    }
}
