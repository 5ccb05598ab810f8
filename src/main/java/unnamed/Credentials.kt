package unnamed

/** An Xtream login: the server's scheme://host[:port] and the account on it. */
data class Credentials(
    val serverUrl: String,
    val username: String,
    val password: String
)
