package unnamed

/**
 * The API is resolved from request.baseUrl, and the credentials are passed on unchanged.
 */
suspend fun remoteInvocation(request: Credentials): AuthResponse {
    val api = ApiConfig.apiFor(request.baseUrl)
    return api.authenticate(request.username, request.password)
}
