package com.studio.webplayer.iptv.api

import com.studio.webplayer.iptv.model.XtreamAuthResponse
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.AppServerConfig
import unnamed.Credentials
import unnamed.remoteInvocation

/** Entry points of the app's servers: the management server's base URL and the Xtream login. */
class StudioLib private constructor() {

    /** True when the management server's base URL is a usable http(s) URL. */
    fun checkDevice(): Boolean = AppServerConfig.serverUrl.toHttpUrlOrNull() != null

    /**
     * Logs in to the Xtream server at serverUrl. Only a user_info.status of "Active" is a login; a
     * wrong password answers user_info.auth 0 without a status.
     */
    suspend fun authenticate(serverUrl: String, username: String, password: String): XtreamAuthResponse =
        remoteInvocation(Credentials(serverUrl, username, password))

    companion object {
        val instance: StudioLib = StudioLib()

        /** The management server's base URL, ending in "/". */
        fun getBaseUrl(): String = AppServerConfig.serverUrl
    }
}
