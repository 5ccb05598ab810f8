package com.studio.webplayer.iptv.ui

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/**
 * Common superclass of the app's screens. Applies the interface language chosen in Settings
 * (settings_prefs / language: pt, en or es); Settings recreates the screen after a change.
 */
open class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        val language = newBase.getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
            .getString("language", "pt") ?: "pt"
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(Locale(language))
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }
}
