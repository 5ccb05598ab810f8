package unnamed

/**
 * Builds a new adapter for the server on every call, then authenticates.
 */
suspend fun resolveCoroutine(server: String, username: String, password: String): Any? = GsonAdapters.create(server).authenticate(username, password)
