/*
 * Resolves a per-device DNS list with a three-level cache, and sets up the login screen with the
 * device MAC, a logo loaded with custom headers, and login controls. onCreate has to run first
 * because it fills the lateinit fields that the other methods read, such as binding,
 * sessionManager, loginMac and loginDeviceIdShort. resolveDnsCache checks the in-memory list
 * first, then the JSON saved in sessionManager.prefs, and only then fetches on the IO dispatcher,
 * writing the result back to both stores. showLoginStatus and setLoginInProgress share one idea of
 * "busy": showing a status message always ends the busy state first.
 */
package com.studio.webplayer.iptv.ui.login

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.gson.reflect.TypeToken
import com.studio.webplayer.databinding.ActivityLoginBinding
import com.studio.webplayer.iptv.api.StudioLib
import com.studio.webplayer.iptv.ui.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiConfig
import unnamed.NetworkConfig
import unnamed.ContextUtils
import unnamed.DeviceInfo
import unnamed.DeviceRepository
import unnamed.ItemModel
import unnamed.LoginClickListener
import unnamed.fetchManagerDnsByMac
import unnamed.StringFormat
import unnamed.StringUtils

class LoginActivity : BaseActivity() {

    lateinit var binding: ActivityLoginBinding
    lateinit var sessionManager: ApiConfig
    lateinit var gerenciaRepo: DeviceRepository
    lateinit var settingsManager: ApiConfig
    var addProfile = false
    var avatarIndex = 0
    lateinit var loginMac: String
    lateinit var loginDeviceIdShort: String
    /**
     * Last resolved list and the signature it was resolved for; both are replaced together so they
     * always describe the same lookup.
     */
    var dnsCache: List<DeviceInfo> = emptyList()
    var dnsCacheSignature: String = ""

    suspend fun resolveDnsCache(
        mac: String,
        deviceIdShort: String,
        userAgent: String,
        deviceIdPref: String
    ): List<DeviceInfo> {
        // The inputs form a signature; a matching one reuses the in-memory or persisted list
        val signature = listOf(mac, deviceIdShort, userAgent, deviceIdPref)
            .joinToString("|")
            .lowercase()

        // A memory hit needs a matching signature and a non-empty list, so an earlier empty result
        // is always resolved again.
        if (signature == dnsCacheSignature && dnsCache.isNotEmpty()) {
            return dnsCache
        }

        val prefs = sessionManager.prefs
        val cachedSignature = prefs.getString("dns_cache_signature", null)
        var cached: List<ItemModel> = emptyList()
        // The saved JSON is read only when it was stored for the same signature, so changing any
        // input skips it.
        if (cachedSignature == signature) {
            val cachedJson = prefs.getString("dns_cache_json", null)
            if (cachedJson != null) {
                try {
                    val listType = object : TypeToken<List<ItemModel>>() {}.type
                    // Gson may return null here; a parse exception is swallowed too, and both
                    // cases leave cached empty so the code falls through to the network fetch.
                    val parsed: List<ItemModel>? = sessionManager.gson.fromJson<List<ItemModel>>(cachedJson, listType)
                    if (parsed != null) {
                        cached = parsed
                    }
                } catch (_: Exception) {}
            }
        }
        if (cached.isNotEmpty()) {
            // ItemModel is the saved form and DeviceInfo the in-memory form; only url and name
            // carry over.
            val mapped = cached.map { DeviceInfo(it.url, it.name) }
            dnsCache = mapped
            dnsCacheSignature = signature
            return mapped
        }

        // Runs the fetch on Dispatchers.IO, so callers must be in a coroutine and the calling
        // thread is not blocked.
        val list = withContext(Dispatchers.IO) { fetchManagerDnsByMac(mac, deviceIdShort, userAgent, deviceIdPref) }
        // Only non-empty results are saved, so an empty fetch leaves any earlier saved entry in
        // place.
        if (list.isNotEmpty()) {
            val toCache = list.map { ItemModel(it.url, it.name) }
            prefs.edit()
                .putString("dns_cache_signature", signature)
                .putString("dns_cache_json", sessionManager.gson.toJson(toCache))
                .apply()
        }

        // An empty list is still kept in memory, but the check at the top ignores it on the next
        // call.
        dnsCache = list
        dnsCacheSignature = signature
        return list
    }

    fun showLoginStatus(message: String) {
        // Re-enables the controls before showing the message, so a failed login leaves the form
        // usable.
        setLoginInProgress(false)
        binding.tvLoginStatus.text = message
        binding.tvLoginStatus.setTextColor(ContextUtils.errorColor(this))
        binding.tvLoginStatus.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // sessionManager supplies the prefs and gson that resolveDnsCache uses for its saved
        // cache.
        sessionManager = ApiConfig(this, 1)
        gerenciaRepo = DeviceRepository(this)
        settingsManager = ApiConfig(this, 0)

        loginMac = gerenciaRepo.getFixedMac().uppercase()
        // The device id comes from the upper-cased MAC with the colons removed and then
        // lower-cased, e.g. "AA:BB:CC:11:22:33" becomes "aabbcc112233" before toDeviceIdShort.
        val macSemDoisPontos = StringUtils.replace(loginMac, ":", "").lowercase()
        loginDeviceIdShort = DeviceRepository.toDeviceIdShort(macSemDoisPontos)
        StudioLib.instance.checkDevice()

        // Missing extras fall back to false and 0.
        addProfile = intent.getBooleanExtra("add_profile", false)
        avatarIndex = intent.getIntExtra("avatar_index", 0)

        val deviceIdPref = loginDeviceIdShort
        val logoUrl = StringFormat.joinPath(NetworkConfig.baseUrlLazy.value, "api/v4/logo.php")
        // Any exception while building or starting the logo request is swallowed, so screen setup
        // goes on without a logo.
        try {
            val headerBuilder = LazyHeaders.Builder()
            headerBuilder.addHeader("User-Agent", "Dalvik/2.1.0 (Linux; U; Android 9; SM-S9180 Build/PQ3A.190705.01301014 release-keys)")
            // Sends the same short id that resolveDnsCache receives as deviceIdPref.
            headerBuilder.addHeader("device-id", deviceIdPref)
            val imageModel = GlideUrl(logoUrl, headerBuilder.build())
            Glide.with(this).load(imageModel).into(binding.ivLogo)
        } catch (_: Exception) {}

        binding.tvDeviceMac.text = loginMac

        binding.etResellerCode.requestFocus()

        binding.btnLogin.setOnClickListener(LoginClickListener(this, 0))
        binding.btnCopyMac.setOnClickListener(LoginClickListener(this, 1))
        binding.btnMacCheck.setOnClickListener(LoginClickListener(this, 2))
    }

    /**
     * Each control is toggled together: while busy the inputs are disabled and the buttons dimmed
     * to half opacity, and otherwise the progress bar is GONE and everything is restored.
     */
    fun setLoginInProgress(inProgress: Boolean) {
        binding.progressLogin.visibility = if (inProgress) View.VISIBLE else View.GONE
        binding.btnLogin.isEnabled = !inProgress
        binding.btnLogin.alpha = if (inProgress) 0.5f else 1.0f
        binding.btnCopyMac.isEnabled = !inProgress
        binding.btnMacCheck.isEnabled = !inProgress
        binding.btnCopyMac.alpha = if (inProgress) 0.5f else 1.0f
        binding.btnMacCheck.alpha = if (inProgress) 0.5f else 1.0f
        binding.etResellerCode.isEnabled = !inProgress
        binding.etUsername.isEnabled = !inProgress
        binding.etPassword.isEnabled = !inProgress
    }
}
