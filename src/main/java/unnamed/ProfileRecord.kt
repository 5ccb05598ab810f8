package unnamed

/** One row of the licence status's urls list: a server URL carrying username and password. */
data class ProfileRecord(
    val id: String = "",
    val name: String = "",
    val url: String = "",
    val isProtected: String = ""
)
