package unnamed

import com.studio.webplayer.iptv.model.XtreamAuthResponse

/**
 * The API is resolved from request.serverUrl, and the credentials are passed on unchanged.
 */
suspend fun remoteInvocation(request: Credentials): XtreamAuthResponse {
    val api = ApiConfig.apiFor(request.serverUrl)
    return api.authenticate(request.username, request.password)
}
