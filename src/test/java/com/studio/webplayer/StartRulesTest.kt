/*
 * Tests each helper the start and login rest on. Licence answers are read through DeviceRepository
 * from a local HTTP server the test controls. The device id and MAC forms are shown at login and
 * used by the splash. The splash's URL and query parsing are called by reflection, and the login's
 * DNS list cache is keyed by a signature. The licence test changes the server URL property and the
 * default time zone and restores both in finally.
 */
package com.studio.webplayer

import android.provider.Settings
import com.google.gson.Gson
import com.studio.webplayer.iptv.ui.login.LoginActivity
import com.studio.webplayer.iptv.ui.splash.SplashActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.Stubs
import unnamed.DeviceInfo
import unnamed.DeviceRepository
import unnamed.ItemModel
import unnamed.LicenseStatus

/** The rules the start, login and licence check rest on. */
@RunWith(RobolectricTestRunner::class)
class StartRulesTest {

    /** Licence answers are read from a one-off server; each of them still refuses the licence. */
    @Test
    fun licenceStatusParsingAndSaoPauloExpiry() {
        // Each status call sets this before its request, and the handler reads it at answer time,
        // so one server serves every case.
        var answer = ""
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val bytes = answer.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        val previousUrl = System.getProperty("webplayer.server_url")
        val previousZone = TimeZone.getDefault()
        System.setProperty("webplayer.server_url", "http://127.0.0.1:${server.address.port}/")
        // The default zone is moved far from São Paulo, so for many hours of the day its date
        // differs from São Paulo's; the expiry cases below are built on São Paulo's date.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"))
        try {
            val repo = DeviceRepository(RuntimeEnvironment.getApplication())
            fun status(data: String): LicenseStatus {
                answer = """{"data":$data}"""
                // registerDevice suspends, so runBlocking runs it to completion on the test
                // thread.
                return runBlocking { repo.registerDevice("aa:bb:cc:dd:ee:ff") }
            }
            val today = LocalDate.now(ZoneId.of("America/Sao_Paulo"))

            // An expiry date of today still counts as not expired, and being paid alone does not
            // make the status active.
            val paidToday = status("""{"is_paid":1,"mac_registered":0,"expire_date":"$today"}""")
            assertTrue(paidToday.isPaid)
            assertFalse(paidToday.isExpired)
            assertFalse(paidToday.isActive)
            // Gson().toJson of a string gives a quoted JSON string, so data arrives as text
            // holding the object, which is still read. Status active counts as paid, and
            // yesterday's expiry counts as expired.
            val quoted = Gson().toJson("""{"status":"active","mac_registered":true,"expire_date":"${today.minusDays(1)}","urls":[{"name":"A","url":"http://x/?username=u"}]}""")
            val expired = status(quoted)
            assertTrue(expired.macRegistered && expired.isPaid && expired.isExpired && !expired.isActive)
            assertEquals(listOf("http://x/?username=u"), expired.urls.map { it.url })
            // mac_registered accepts 1 as well as true, and a missing field reads as false.
            assertTrue(status("""{"mac_registered":1}""").macRegistered)
            assertFalse(status("""{}""").macRegistered)
        } finally {
            TimeZone.setDefault(previousZone)
            if (previousUrl == null) System.clearProperty("webplayer.server_url") else System.setProperty("webplayer.server_url", previousUrl)
            server.stop(0)
        }
    }

    @Test
    fun deviceIdAndMacForms() {
        TestSupport.startStubs()
        val app = RuntimeEnvironment.getApplication()
        // Fixing the Android id fixes every value derived below.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789ABCDEF")
        val login = TestSupport.launch(LoginActivity::class.java)
        val mac = login.binding.tvDeviceMac.text.toString()
        assertTrue(mac, Regex("([0-9A-F]{2}:){5}[0-9A-F]{2}").matches(mac))
        // In the first octet, bit 1 set and bit 0 clear mark a locally administered unicast
        // address, so masking with 3 must give 2.
        assertEquals(2, mac.substring(0, 2).toInt(16) and 3)
        assertEquals(mac, DeviceRepository(app).getFixedMac())
        // The short login id is the same MAC without colons, in lower case.
        assertEquals(mac.replace(":", "").lowercase(), login.loginDeviceIdShort)

        val splash = TestSupport.launch(SplashActivity::class.java)
        // Waiting for the splash to start its next screen lets its start-up work end before its
        // methods are called.
        TestSupport.awaitStarted(splash)
        // With no stored id the result here is the Android id's first 12 characters in lower case,
        // and a stored device_id then takes over.
        assertEquals("0123456789ab", splash.resolveDeviceId())
        splash.sessionManager.prefs.edit().putString("device_id", "stored").apply()
        assertEquals("stored", splash.resolveDeviceId())
    }

    @Test
    fun splashUrlAndQueryParameterExtraction() {
        // The helpers are private companion members, so each is looked up by name with one String
        // parameter per argument and made accessible before the call.
        fun call(name: String, vararg args: String): String? = SplashActivity.Companion::class.java
            .getDeclaredMethod(name, *args.map { String::class.java }.toTypedArray())
            .apply { isAccessible = true }.invoke(SplashActivity.Companion, *args) as String?
        val url = "http://h.tv:8080/get.php?xusername=x&username=&username=a%40b+&password=p"
        // Neither xusername nor the empty username is taken. The value is percent-decoded, and the
        // trailing space that + decodes to is not in the result.
        assertEquals("a@b", call("extractQueryParam", url, "username"))
        assertEquals("p", call("extractQueryParam", url, "password"))
        // A missing parameter gives an empty string, not null.
        assertEquals("", call("extractQueryParam", url, "type"))
        // The base keeps scheme, host and port and drops path and query; an ftp URL gives null.
        assertEquals("http://h.tv:8080", call("extractBaseUrl", url))
        assertEquals("https://h.tv", call("extractBaseUrl", "https://h.tv/live?username=a"))
        assertNull(call("extractBaseUrl", "ftp://h.tv/get.php"))
    }

    @Test
    fun dnsCacheSignature() {
        TestSupport.startStubs()
        val login = TestSupport.launch(LoginActivity::class.java)
        val prefs = login.sessionManager.prefs
        // The signature joins MAC, code, username and password with | in lower case, and the JSON
        // holds the cached list for it.
        prefs.edit().putString("dns_cache_signature", "mac|9999|ana|pw")
            .putString("dns_cache_json", Gson().toJson(listOf(ItemModel("http://cached", "Cached")))).apply()

        // Inputs that differ from the signature only in case still match it, so the cached list
        // comes back.
        assertEquals(listOf(DeviceInfo("http://cached", "Cached")), runBlocking { login.resolveDnsCache("MAC", "9999", "Ana", "PW") })
        // Another password misses the cache; with code 9999 the result is empty, and the stored
        // signature stays as it was.
        assertEquals(emptyList<DeviceInfo>(), runBlocking { login.resolveDnsCache("MAC", "9999", "Ana", "other") })
        assertEquals("mac|9999|ana|pw", prefs.getString("dns_cache_signature", null))
        // With the stubs' reseller code the list is fetched, its last entry is the Xtream server,
        // and the signature is rewritten for the new inputs.
        val fetched = runBlocking { login.resolveDnsCache("MAC", Stubs.resellerCode(), "Ana", "PW") }
        assertEquals(Stubs.xtreamUrl(), fetched.last().url)
        assertEquals("mac|${Stubs.resellerCode()}|ana|pw", prefs.getString("dns_cache_signature", null))
    }
}
