/*
 * Talks to the licensing server for one device. It derives a stable MAC-style identifier, builds
 * JSON request bodies wrapped in a "data" field, and turns the replies into a LicenseStatus, a
 * list of ad URLs or a list of DNS entries. Every call goes through the shared DeviceApiService
 * from AppServerConfig, and the identifier from getFixedMac feeds the headers and payloads of
 * registerDevice and fetchServerUrls. Replies often carry their real content as a JSON string
 * under "data", which parseJsonObject unpacks; empty or failed replies map to empty results, while
 * network errors and malformed top-level JSON reach the caller.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64
import java.security.MessageDigest
import java.util.TimeZone
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class DeviceRepository(private val context: Context) {
    private val api: DeviceApiService = AppServerConfig.deviceApi

    // ─── REGISTRO / STATUS DA LICENÇA ────────────────────────────────────────

    suspend fun registerDevice(deviceId: String? = null): LicenseStatus {
        // An explicit deviceId replaces the generated MAC; either way the result is upper-cased,
        // so "aa:bb:cc:dd:ee:ff" becomes "AA:BB:CC:DD:EE:FF".
        val fixedMac = (deviceId ?: getFixedMac()).uppercase()
        // The header form drops the colons and lower-cases the text, giving "aabbccddeeff" for the
        // example above.
        val headerId = fixedMac.replace(":", "").lowercase()

        // The payload form is Base64 of the colonless upper-case text ("AABBCCDDEEFF"), with
        // NO_WRAP so it stays a single JSON string.
        val deviceIdEncoded = Base64.encodeToString(fixedMac.replace(":", "").uppercase().toByteArray(), Base64.NO_WRAP)
        val payload = mapOf(
            "app_device_id" to deviceIdEncoded,
            "app_type" to "tv",
            "version" to "5.0",
            "is_paid" to false
        )

        val body = buildJsonBody(payload)

        // Registration uses the guim endpoint, not registerDevice; a non-2xx status or an empty
        // body returns a default LicenseStatus instead of throwing.
        val response = api.fetchGuim(headerId, body)
        val bodyStr = response.body()?.string().orEmpty()

        if (!response.isSuccessful || bodyStr.isEmpty()) {
            return LicenseStatus()
        }

        // The outer object must parse or JSONException reaches the caller; its "data" is itself
        // JSON text, unpacked below, and anything that is not an object gives the default status.
        val json = JSONObject(bodyStr)
        val dataJson = json.optString("data", "")
        if (dataJson.isEmpty()) {
            return LicenseStatus()
        }

        val content = parseJsonObject(dataJson) ?: return LicenseStatus()

        // Each object in "urls" becomes a ProfileRecord, with missing keys read as empty strings;
        // elements that are not objects are skipped.
        val dnsList = mutableListOf<ProfileRecord>()
        val urlsArr = content.optJSONArray("urls")
        if (urlsArr != null) {
            for (j in 0 until urlsArr.length()) {
                urlsArr.optJSONObject(j)?.let { u ->
                    dnsList.add(ProfileRecord(
                        id          = u.optString("id"),
                        name        = u.optString("name"),
                        url         = u.optString("url"),
                        isProtected = u.optString("is_protected")
                    ))
                }
            }
        }

        // status --> is_google_paid | is_paid | status
        val isGooglePaid = isTruthy(content.opt("is_google_paid"))
        // Any one of the three flags is enough, so {"is_paid":"1"} counts as active even when
        // status is false.
        val licenseActive = isGooglePaid || isTruthy(content.opt("status")) || isTruthy(content.opt("is_paid"))

        // Accepts boolean true or 1, and org.json also coerces the strings "true" and "1".
        val macRegistered = content.optBoolean("mac_registered", false) ||
                            content.optInt("mac_registered", 0) == 1

        val expireDateStr = content.optString("expire_date").takeIf { it.isNotBlank() }

        // A yyyy-MM-dd expiry gets "T23:59:59" appended and is read in São Paulo time, so the
        // license lasts through that whole local day; a missing or unparseable date counts as not
        // expired.
        val isExpired = try {
            if (expireDateStr.isNullOrBlank()) false
            else {
                val fmt = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).apply {
                    isLenient = false
                    timeZone = brazilTimeZone
                }
                val expDate: java.util.Date? = fmt.parse("${expireDateStr}T23:59:59")?: null
                expDate?.before(java.util.Calendar.getInstance(brazilTimeZone).time) ?: false
            }
        } catch (e: Exception) { false }

        val username = content.optString("mac_address").takeIf { it.isNotBlank() }

        // notificação --> notification.content | notification
        val notifObj = content.optJSONObject("notification")
        // Prefers notification.content when notification is an object, otherwise a plain
        // notification string; a blank value gives null.
        val notifContent = notifObj?.optString("content")?.takeIf { it.isNotBlank() }
            ?: content.optString("notification").takeIf { it.isNotBlank() }

        // A valid license needs all three: a registered MAC, an active flag and a date that has
        // not expired.
        val isLicenseValid = macRegistered && licenseActive && !isExpired

        val deviceKey = content.optString("device_key").takeIf { it.isNotBlank() }

        // LicenseStatus takes its fields in order. Its isActive is the whole check above, so a
        // refusal on any of the three conditions refuses; the active flags alone are its isPaid.
        return LicenseStatus(
            isLicenseValid,     // isActive
            isGooglePaid,       // isGooglePaid
            licenseActive,      // isPaid
            macRegistered,      // macRegistered
            expireDateStr,      // expireDate
            isExpired,          // isExpired
            deviceKey,          // deviceKey
            notifContent,       // notification
            username,           // returnedMacAddress
            dnsList             // urls
        )
    }

    /**
     * The lower-case colonless MAC goes to fetchAds first. Only when that call is non-2xx is
     * fetchAllAds tried, with the given deviceId and the MAC with colons. A second failure returns
     * an empty list.
     */
    suspend fun fetchServerUrls(deviceId: String): List<String> {
        val mac = getFixedMac()
        val encodedMac = mac.uppercase().replace(":", "").lowercase()
        val adsResp = api.fetchAds(encodedMac)
        val adsBody = if (adsResp.isSuccessful) adsResp.body()?.string().orEmpty() 
        else {
            val allAdsResp = api.fetchAllAds(deviceId, mac)
            if (allAdsResp.isSuccessful) allAdsResp.body()?.string().orEmpty() 
            else return emptyList()
        }
        // grupo 1 de cada ocorrência; caminhos iniciados por "/" são resolvidos no servidor base
        val urls = ArrayList<String>()
        // The pattern runs over the raw text, so a "url" key is found at any nesting depth;
        // "/api/v4/banners/1.png" becomes serverUrl followed by "api/v4/banners/1.png".
        for (match in Regex(AD_URL_PATTERN).findAll(adsBody)) {
            var url = match.groupValues[1]
            if (url.startsWith("/")) url = AppServerConfig.serverUrl + url.removePrefix("/")
            urls.add(url)
        }
        return urls
    }

    suspend fun fetchDnsList(deviceIdShort: String, token: String, username: String, deviceId: String): List<DeviceInfo> {
        // deviceIdShort is sent Base64-encoded, while deviceId travels as the password field.
        val base64Id = Base64.encodeToString(deviceIdShort.toByteArray(), Base64.NO_WRAP)
        val payload = mapOf(
            "app_device_id" to base64Id,
            "app_key_dev" to "APP_KEY_DEV_PLACEHOLDER",
            "codRevenda" to token,
            "app_id" to 11,
            "username" to username,
            "password" to deviceId
        )

        val body = buildJsonBody(payload)
        // The body is read directly, so a non-2xx status throws from Retrofit, and text that is
        // not a JSON object throws JSONException.
        val bodyStr = api.fetchDnsList("1234", body).string()
        val json    = JSONObject(bodyStr)

        // The list is either a direct "data" array or an object encoded as a string under "data"
        // that holds its own "data" array; anything else returns empty.
        val arr = json.optJSONArray("data") ?: run {
            val d = json.optString("data", "")
            if (d.isEmpty()) { return emptyList() }
            parseJsonObject(d)?.optJSONArray("data") ?: return emptyList()
        }

        // Keeps only the scheme, the host and an explicit port, dropping path and query; text with
        // no host, or text URI cannot parse, is returned unchanged.
        fun baseUrl(raw: String): String =
            try { val u = java.net.URI(raw); if (u.host == null) raw else "${u.scheme}://${u.host}${if (u.port > 0) ":${u.port}" else ""}" } catch (_: Exception) { raw }

        // Entries whose dns is empty are dropped and a missing id becomes -1; getJSONObject throws
        // if an element is not an object.
        return (0 until arr.length()).mapNotNull { j ->
            val item = arr.getJSONObject(j)
            val dns  = baseUrl(item.optString("dns", ""))
            if (dns.isEmpty()) null else DeviceInfo(id = item.optInt("id", -1), url = dns)
        }
    }

    // ─── MAC FIXO PERSISTIDO ─────────────────────────────────────────────────
    @SuppressLint("HardwareIds")
    fun getFixedMac(): String {
        // The ID is recomputed on every call from a SHA-256 of ANDROID_ID plus the package name,
        // so the same install gives the same value; the stored preference is rewritten only when
        // it differs and is never what gets returned.
        val prefs    = context.getSharedPreferences("device_prefs", Context.MODE_PRIVATE)
        val cached   = prefs.getString("fixed_mac", null)
        val androidId = android.provider.Settings.Secure.getString(
            context.contentResolver, android.provider.Settings.Secure.ANDROID_ID
        ) ?: "0000000000000000"
        // inclui package name no seed
        val seed   = "$androidId${context.packageName}"
        val hash   = MessageDigest.getInstance("SHA-256").digest(seed.toByteArray())
        val first6 = hash.copyOfRange(0, 6)
        // garante bit de "locally administered" (e unicast)
        first6[0]  = ((first6[0].toInt() and 0xFE) or 0x02).toByte()
        // For example a first byte of 0x51 becomes (0x51 and 0xFE) or 0x02 = 0x52; the six bytes
        // then print as upper-case hex pairs joined by colons.
        val generated = first6.joinToString(":") { "%02X".format(it) }
        if (cached != generated) prefs.edit().putString("fixed_mac", generated).apply()
        return generated
    }

    suspend fun addDnsEntry(
        deviceIdShort: String, token: String, username: String,
        deviceId: String, dnsId: Int
    ) {
        // Same payload as fetchDnsList plus the chosen dns_id, posted to the register endpoint
        // with deviceIdShort as the header; the reply is discarded and HTTP errors throw.
        val base64Id = Base64.encodeToString(deviceIdShort.toByteArray(), Base64.NO_WRAP)
        val payload = mapOf(
            "app_device_id" to base64Id,
            "app_key_dev" to "APP_KEY_DEV_PLACEHOLDER",
            "codRevenda" to token,
            "app_id" to 11,
            "username" to username,
            "password" to deviceId,
            "dns_id" to dnsId
        )

        val body = buildJsonBody(payload)
        api.registerDevice(deviceIdShort, body)
    }

    companion object {
        /**
         * Expiry dates are both parsed and compared against the current time in this zone.
         */
        val brazilTimeZone: TimeZone = TimeZone.getTimeZone("America/Sao_Paulo")

        /**
         * Serializa o payload e o envolve em {"data": ...} como corpo JSON.
         */
        fun buildJsonBody(payload: Map<String, Any>): RequestBody {
            // The payload is serialized first and then stored as a string, so the body is
            // double-encoded: {"is_paid":false} is sent as {"data":"{\"is_paid\":false}"}.
            val inner = serialize(payload)
            return JSONObject().put("data", inner).toString().toRequestBody("application/json; charset=UTF-8".toMediaType())
        }

        /**
         * The ad service answers JSON such as [{"id":1,"url":"/api/v4/banners/1.png"}]; group 1 is
         * each banner's URL.
         */
        const val AD_URL_PATTERN = "\"url\"\\s*:\\s*\"([^\"]+)\""

        /** The payload as JSON text, which buildJsonBody sends as the "data" string. */
        fun serialize(payload: Map<String, Any>): String = JSONObject(payload).toString()

        /** The text as a JSON object, or null when it is not one (e.g. "null"). */
        fun parseJsonObject(text: String): JSONObject? = try {
            JSONObject(text)
        } catch (e: JSONException) {
            null
        }

        /** Primeiros 12 caracteres do identificador, em minúsculas. */
        fun toDeviceIdShort(deviceId: String): String = deviceId.take(12).lowercase()

        // ─── HELPERS ───────────────────────────────────────────────────────────

        fun isTruthy(value: Any?): Boolean = when (value) {
            is Boolean -> value
            is Number  -> value.toInt() == 1
            is String  -> {
                // The input is trimmed and lower-cased, so " Active " counts; numbers are
                // truncated, so 1.9 is true and 2 is false.
                val s = value.trim().lowercase()
                s == "true" || s == "1" || s == "active"
            }
            else       -> false
        }
    }
}
