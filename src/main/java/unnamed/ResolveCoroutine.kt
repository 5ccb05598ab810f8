package unnamed

/**
 * Gets the API of the server (built once per server), then authenticates.
 */
suspend fun resolveCoroutine(server: String, username: String, password: String): Any? = ApiConfig.apiFor(server).authenticate(username, password)
