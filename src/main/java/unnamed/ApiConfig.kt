package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.studio.webplayer.R
import com.studio.webplayer.iptv.model.UserProfile
import com.studio.webplayer.iptv.model.XtreamAuthResponse
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's two stores, chosen by kind. Kind 1 (SESSION, the default) is the logged-in session: the
 * Xtream server, account and login answer, the device id and the DNS cache. Kind 0 (PROFILES) is
 * the prefs file webplayer_profiles with the stored profiles and the active profile's id.
 */
class ApiConfig(val context: Context, kind: Int = SESSION) {

    val prefs: SharedPreferences = context.getSharedPreferences(
        if (kind == PROFILES) PROFILES_PREFS else SESSION_PREFS, Context.MODE_PRIVATE
    )

    val gson: Gson = AppConfigSupplier.GSON.invoke() as Gson

    // ─── Session (kind 1) ───────────────────────────────────────────────────

    /**
     * Stores a successful login: the server, the account, the reseller code and the login answer
     * (auth_response, as JSON), and marks the session logged in.
     */
    fun saveSession(
        url: String?,
        username: String?,
        password: String?,
        resellerCode: String?,
        authResponse: XtreamAuthResponse?
    ) {
        prefs.edit()
            .putString(KEY_SERVER_URL, url.orEmpty())
            .putString(KEY_USERNAME, username.orEmpty())
            .putString(KEY_PASSWORD, password.orEmpty())
            .putString(KEY_RESELLER_CODE, resellerCode.orEmpty())
            .putString(KEY_AUTH_RESPONSE, authResponse?.let { gson.toJson(it) })
            .putBoolean(KEY_LOGGED_IN, true)
            .apply()
    }

    /** The session's Xtream server as scheme://host[:port], without a trailing "/". */
    fun baseUrl(): String = prefs.getString(KEY_SERVER_URL, "").orEmpty().trimEnd('/')

    fun getUsername(): String = prefs.getString(KEY_USERNAME, "").orEmpty()

    fun getPassword(): String = prefs.getString(KEY_PASSWORD, "").orEmpty()

    var deviceId: String
        get() = prefs.getString(KEY_DEVICE_ID, "").orEmpty()
        set(value) = prefs.edit().putString(KEY_DEVICE_ID, value).apply()

    /** The id of the reseller DNS the session logged in through; -1 when unknown. */
    var dnsId: Int
        get() = prefs.getInt(KEY_DNS_ID, -1)
        set(value) = prefs.edit().putInt(KEY_DNS_ID, value).apply()

    // ─── Profiles (kind 0) ──────────────────────────────────────────────────

    /** The stored profiles in the order they were added; an unreadable list counts as empty. */
    fun getProfiles(): List<UserProfile> {
        val json = prefs.getString(KEY_PROFILES, null) ?: return emptyList()
        return try {
            gson.fromJson<List<UserProfile>>(json, UserProfileListType().type).orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /** Replaces the profile with the same id in place, or adds it at the end. */
    fun saveProfile(profile: UserProfile) {
        val profiles = getProfiles().toMutableList()
        val index = profiles.indexOfFirst { it.id == profile.id }
        if (index >= 0) profiles[index] = profile else profiles.add(profile)
        prefs.edit().putString(KEY_PROFILES, gson.toJson(profiles)).apply()
    }

    /** Removes the profile, and unsets the active profile when it was this one. */
    fun deleteProfile(profileId: String) {
        val profiles = getProfiles().filterNot { it.id == profileId }
        val editor = prefs.edit().putString(KEY_PROFILES, gson.toJson(profiles))
        if (prefs.getString(KEY_ACTIVE_PROFILE, null) == profileId) editor.putString(KEY_ACTIVE_PROFILE, null)
        editor.apply()
    }

    fun setActiveProfile(profileId: String?) {
        prefs.edit().putString(KEY_ACTIVE_PROFILE, profileId).apply()
    }

    companion object {
        const val PROFILES = 0
        const val SESSION = 1

        private const val SESSION_PREFS = "webplayer_session"
        private const val PROFILES_PREFS = "webplayer_profiles"

        private const val KEY_SERVER_URL = "server_url"
        private const val KEY_USERNAME = "username"
        private const val KEY_PASSWORD = "password"
        private const val KEY_RESELLER_CODE = "reseller_code"
        private const val KEY_AUTH_RESPONSE = "auth_response"
        private const val KEY_LOGGED_IN = "is_logged_in"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_DNS_ID = "dns_id"
        private const val KEY_PROFILES = "profiles"
        private const val KEY_ACTIVE_PROFILE = "active_profile_id"

        val AVATAR_RES_IDS = intArrayOf(
            R.drawable.avatar_0, R.drawable.avatar_1, R.drawable.avatar_2, R.drawable.avatar_3,
            R.drawable.avatar_4, R.drawable.avatar_5, R.drawable.avatar_6
        )

        /** One HTTP client for the Xtream, management and TMDB services. */
        internal val httpClient: OkHttpClient by lazy { OkHttpClient() }

        private val apis = HashMap<String, XtreamApi>()

        /** The Xtream API of the server at baseUrl (scheme://host[:port]), built once per server. */
        @Synchronized
        fun apiFor(baseUrl: String): XtreamApi {
            val base = baseUrl.trimEnd('/') + "/"
            return apis.getOrPut(base) {
                Retrofit.Builder()
                    .baseUrl(base)
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create(AppConfigSupplier.GSON.invoke() as Gson))
                    .build()
                    .create(XtreamApi::class.java)
            }
        }
    }
}
