/*
 * Shows the splash screen and decides, through a device licence check, whether a stored IPTV login
 * can be restored. onCreate sets up the views and the two repositories, loads the server logo with
 * device headers, fades it in and hands navigation to navigateFromSplash. verifyAndLogin queries
 * the licence for a device id, reads credentials from the first usable licence URL, authenticates,
 * then saves the session and the matching profile. Every rejected step calls clearSession before
 * returning false. resolveDeviceId and every session read depend on sessionManager, so onCreate
 * must run before verifyAndLogin or startSync.
 */
package com.studio.webplayer.iptv.ui.splash

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.gson.Gson
import com.studio.webplayer.R
import com.studio.webplayer.iptv.api.StudioLib
import com.studio.webplayer.iptv.model.UserProfile
import com.studio.webplayer.iptv.ui.BaseActivity
import java.net.URI
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiConfig
import unnamed.NetworkConfig
import unnamed.Credentials
import unnamed.DeviceRepository
import unnamed.IptvRepository
import unnamed.SplashSyncTask
import unnamed.navigateFromSplash

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {
    /**
     * These views stay null until onCreate looks them up, so each use goes through ?. and does
     * nothing if the layout lacks the id.
     */
    private var logoImage: ImageView? = null
    private var progressSpinner: ProgressBar? = null
    var syncStatusText: TextView? = null
    
    lateinit var sessionManager: ApiConfig
    lateinit var gerenciaRepo: DeviceRepository

    companion object {
        /**
         * URI.port is -1 when the URL has no explicit port, so comparing against this value keeps
         * only real ports.
         */
        private const val DEFAULT_INT = 0

        // Retorna o primeiro valor não vazio do parâmetro de query, ou "" se não houver
        private fun extractQueryParam(url: String, name: String): String {
            // The name is inserted into the pattern as is, and the leading [?&] means "xusername="
            // is not matched. For example, "?username=&username=bob%20" skips the empty first
            // value and returns "bob".
            val regex = Regex("(?:[?&])$name=([^&]*)")
            for (match in regex.findAll(url)) {
                // A malformed %-escape makes decode throw; the caller's try at credential parsing
                // turns that into null credentials.
                val value = URLDecoder.decode(match.groupValues[1], "UTF-8").trim()
                if (value.isNotBlank()) return value
            }
            return ""
        }

        private fun extractBaseUrl(url: String): String? {
            return try {
                val regex = Regex("^(https?://[^/]+)", RegexOption.IGNORE_CASE)
                val m = regex.find(url)
                val base = m?.groupValues?.get(1)?.trim() ?: ""
                if (base.isBlank()) return null
                val uri = URI(base)
                val port = if (uri.port > DEFAULT_INT) ":${uri.port}" else ""
                "${uri.scheme}://${uri.host}$port"
            } catch (_: Exception) {
                null
            }
        }

        /**
         * Returns true only when the licence is active, credentials parse, the server reports
         * status "Active" and both session and profile are saved. It reads context.sessionManager,
         * so the activity's onCreate must already have run.
         */
        @JvmStatic
        suspend fun verifyAndLogin(context: SplashActivity, deviceId: String): Boolean {
            return try {
                // Network calls run on the IO dispatcher; the caller's coroutine suspends
                // meanwhile.
                val status = withContext(Dispatchers.IO) {
                    IptvRepository(context.sessionManager).getLicenseStatus(deviceId)
                }

                val urlsCount = status.urls.size

                // An inactive licence fails the login whether or not it is marked expired.
                if (!status.isActive) {
                    if (status.isExpired) {
                        "Licença expirada em ${status.expireDate ?: "data inválida"}"
                    }
                    context.clearSession()
                    return false
                }

                // Licença ativa — extrair credenciais
                val row = status.urls.firstOrNull { it.url.isNotBlank() } ?: run {
                    context.clearSession()
                    return false
                }

                val url = row.url.trim()
                val creds = try {
                    val u = url
                    val username = extractQueryParam(u, "username")
                    val password = extractQueryParam(u, "password")
                    // Username and password must both be non-blank, and the server comes from the
                    // same URL; extractBaseUrl returning null also yields null credentials.
                    if (username.isBlank() || password.isBlank()) {
                        null
                    } else {
                        extractBaseUrl(u)?.let { server -> Credentials(server, username, password) }
                    }
                } catch (_: Exception) {
                    null
                }

                if (creds == null) {
                    context.clearSession()
                    return false
                }

                val auth = withContext(Dispatchers.IO) {
                    StudioLib.instance.authenticate(creds.serverUrl, creds.username, creds.password)
                }

                // The comparison is exact and case-sensitive, and a null userInfo also fails.
                if (auth.userInfo?.status != "Active") {
                    context.clearSession()
                    return false
                }

                // Salva credenciais na sessão
                context.sessionManager.saveSession(
                    url = creds.serverUrl,
                    username = creds.username,
                    password = creds.password,
                    resellerCode = "",
                    authResponse = auth
                )
                // Storing the id lets resolveDeviceId return it on later launches instead of
                // recomputing it.
                context.sessionManager.prefs.edit().putString("device_id", deviceId).apply()

                // Salva/atualiza perfil no ApiConfig
                val profileId = ApiConfig(context, 0)
                // A profile is identified by the username and serverUrl pair, so logging in again
                // updates that entry instead of adding a duplicate.
                val existing = profileId.getProfiles().find { p ->
                    p.username == creds.username && p.serverUrl == creds.serverUrl
                }
                // copy keeps the existing id, username and serverUrl; a blank licence row name
                // falls back to the username.
                val profile = if (existing != null) {
                    existing.copy(
                        name = row.name.ifBlank { creds.username },
                        password = creds.password,
                        authResponseJson = Gson().toJson(auth)
                    )
                } else {
                    UserProfile(
                        name = row.name.ifBlank { creds.username },
                        username = creds.username,
                        password = creds.password,
                        resellerCode = "",
                        serverUrl = creds.serverUrl,
                        authResponseJson = Gson().toJson(auth)
                    )
                }
                // The profile is saved before it is made active, so setActiveProfile refers to an
                // id already stored.
                profileId.saveProfile(profile)
                profileId.setActiveProfile(profile.id)

                true
            } catch (e: Exception) {
                e.message
                context.clearSession()
                false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        logoImage = findViewById(R.id.ivLogo)
        progressSpinner = findViewById(R.id.progressBar)
        syncStatusText = findViewById(R.id.tvSyncStatus)

        // This must run before resolveDeviceId, which reads sessionManager.prefs; the lateinit field
        // would throw if it were unset.
        sessionManager = ApiConfig(this, 1)
        gerenciaRepo = DeviceRepository(this)

        StudioLib.instance.checkDevice()

        val deviceId = resolveDeviceId()
        // The path is appended directly, so BASE_URL is expected to end with a slash.
        val logoUrl = NetworkConfig.BASE_URL + "api/v4/logo.php"
        try {
            // The headers are attached to the image request itself; Glide loads asynchronously, so
            // the try only guards building and starting the request.
            val glideUrl = GlideUrl(logoUrl, LazyHeaders.Builder().apply {
                addHeader("User-Agent", "Dalvik/2.1.0 (Linux; U; Android 9; SM-S9180 Build/PQ3A.190705.01301014 release-keys)")
                addHeader("device-id", deviceId)
            }.build())
            val request = Glide.with(this).load(glideUrl)
            logoImage?.let { request.into(it) }
        } catch (_: Exception) {}

        // Fades the logo from fully transparent to opaque over 1000 ms.
        val alphaAnim = AlphaAnimation(0f, 1f)
        alphaAnim.duration = 1000
        logoImage?.startAnimation(alphaAnim)

        // Launched in lifecycleScope, so the navigation work is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch { navigateFromSplash() }
    }

    private fun clearSession() {
        // This also removes the stored device_id, so the next resolveDeviceId falls back to
        // ANDROID_ID. Saved profiles stay; only the active selection is unset.
        sessionManager.prefs.edit().clear().apply()
        // Writing null for a key removes it, and edit {} applies the change asynchronously.
        getSharedPreferences("webplayer_profiles", Context.MODE_PRIVATE).edit {
            putString("active_profile_id", null)
        }
    }

    /**
     * A device_id stored by a successful verifyAndLogin wins; otherwise the id is derived from
     * ANDROID_ID on each call.
     */
    fun resolveDeviceId(): String {
        val stored = sessionManager.prefs.getString("device_id", "").orEmpty()
        if (stored.isNotBlank()) return stored

        // Settings.Secure.getString can return null, in which case the fixed fallback string is
        // used.
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            ?: "000000000000"
        return DeviceRepository.toDeviceIdShort(androidId)
    }

    /**
     * The spinner and status text are made visible here and not hidden again by this method; the
     * sync uses the same device id as the login check.
     */
    fun startSync() {
        progressSpinner?.visibility = View.VISIBLE
        syncStatusText?.visibility = View.VISIBLE
        val repository = IptvRepository(sessionManager)
        val deviceId = resolveDeviceId()
        lifecycleScope.launch {
            SplashSyncTask(this@SplashActivity, deviceId, repository).run()
        }
    }
}
