package unnamed

/** One server of the reseller's DNS list (api/v5/getdns_list): its URL, name and DNS id. */
data class DeviceInfo(
    val url: String,
    val name: String = "",
    val id: Int = -1
)
