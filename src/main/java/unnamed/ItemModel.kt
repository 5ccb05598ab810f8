package unnamed

/** The cached form of a DeviceInfo, stored as JSON in the session's dns_cache_json. */
data class ItemModel(
    val url: String = "",
    val name: String = ""
)
