/*
 * Runs the login flow for the activity. It first checks the device licence off the main thread,
 * then gets a list of server entries. It tries each non-blank URL against the Xtream
 * authentication API until one reports an Active user, registers the device with that entry, and
 * saves the session and a new profile. Each failed stage shows a localized status message and
 * returns early, and the outer catch turns any other exception into the generic error. The order
 * matters because registration, the session and the profile all use the entry that authenticated.
 */
package unnamed

import android.content.Intent
import com.studio.webplayer.R
import com.studio.webplayer.iptv.api.StudioLib
import com.studio.webplayer.iptv.model.UserProfile
import com.studio.webplayer.iptv.model.XtreamAuthResponse
import com.studio.webplayer.iptv.ui.login.LoginActivity
import com.studio.webplayer.iptv.ui.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginActivity.authenticateUser(user: String, pass: String, mac: String, server: String) {
    try {
        binding.tvLoginStatus.text = getString(R.string.login_status_validating_license)
        // A failure in the licence check ends the login with its own message instead of reaching
        // the generic catch below.
        val licenseCheck = try {
            withContext(Dispatchers.IO) {
                checkDeviceCoroutine(this@authenticateUser, mac)
            }
        } catch (e: Exception) {
            e.message
            showLoginStatus(getString(R.string.login_error_license_validation))
            return
        }

        // Expiry and inactivity are only enforced for a registered MAC; an unregistered MAC skips
        // both checks and goes on to server lookup.
        if (licenseCheck.macRegistered) {
            if (licenseCheck.isExpired) {
                // A null or blank expiry date falls back to the message without a date.
                val dateText = licenseCheck.expireDate.takeIf { !it.isNullOrBlank() }
                val msg = if (dateText != null) {
                    getString(R.string.login_error_license_expired_with_date, dateText)
                } else {
                    getString(R.string.login_error_license_expired)
                }
                showLoginStatus(msg)
                return
            }
            if (!licenseCheck.isActive) {
                showLoginStatus(getString(R.string.login_error_license_inactive))
                return
            }
        }

        // An empty list leaves no server to try, so the login stops here with the server error.
        val allDns = resolveDnsCache(mac, server, user, pass)
        if (allDns.isEmpty()) {
            showLoginStatus(getString(R.string.login_error_server))
            return
        }
        for (dns in allDns) {
            dns.id
        }

        // FASE 2: Tenta autenticar na API Xtream em cada URL até achar uma que funcione!
        var authResponse: XtreamAuthResponse? = null
        var successfulDns: DeviceInfo? = null
        
        for (dnsId in allDns) {
            val apiBaseUrl = dnsId.url
            // Blank URLs are skipped without updating the status text.
            if (apiBaseUrl.isBlank()) continue
            binding.tvLoginStatus.text = getString(R.string.login_status_authenticating_server)
            try {
                authResponse = withContext(Dispatchers.IO) {
                    StudioLib.instance.authenticate(apiBaseUrl, user, pass)
                }
                val userInfo = authResponse.userInfo
                // Only a status of exactly "Active" accepts a server; any other status, or a
                // thrown exception, moves on to the next entry.
                if (userInfo?.status == "Active") {
                    successfulDns = dnsId
                    break
                }
                userInfo?.status
                userInfo?.expDate
            } catch (e: Exception) {
                // Falha neste servidor: tenta o próximo
                e.message
            }
        }

        // successfulDns is checked as well because authResponse can still hold a response from a
        // server whose user was not Active.
        if (authResponse == null || successfulDns == null) {
            showLoginStatus(getString(R.string.login_error_auth))
            return
        }

        // FASE 3: Registra o dispositivo em background (Usando a PRIMEIRA URL bem sucedida)
        binding.tvLoginStatus.text = getString(R.string.login_status_registering_device)
        // Registration runs on the IO dispatcher and is awaited before the session is saved.
        withContext(Dispatchers.IO) {
            registerDeviceCoroutine(this@authenticateUser, mac, server, user, pass, successfulDns)
        }

        // SUCESSO! CRIA O PERFIL E FAZ LOGIN
        sessionManager.saveSession(successfulDns.url, user, pass, server, authResponse) // Salva a URL válida final!
        // The device id is the MAC passed in, and dnsId comes from the entry that authenticated.
        sessionManager.deviceId = mac
        sessionManager.dnsId = successfulDns.id

        // The profile stores the URL that succeeded and the whole auth response serialized to JSON
        // with Gson.
        val profile = UserProfile(
            name = user,
            avatarIndex = avatarIndex,
            username = user,
            password = pass,
            resellerCode = server,
            serverUrl = successfulDns.url, // Guarda a URL validada!
            authResponseJson = com.google.gson.Gson().toJson(authResponse)
        )

        settingsManager.saveProfile(profile)
        // The new profile is saved first and then made active by its id.
        settingsManager.setActiveProfile(profile.id)

        // When adding a profile the activity just closes; otherwise it opens the splash screen
        // with sync_mode set to true and then closes.
        if (addProfile) {
            finish()
            return
        } else {
            val intent = Intent(this, SplashActivity::class.java)
            intent.putExtra("sync_mode", true)
            startActivity(intent)
            finish()
        }

    } catch (e: Exception) {
        e.message
        showLoginStatus(getString(R.string.login_error_generic))
    }
}
