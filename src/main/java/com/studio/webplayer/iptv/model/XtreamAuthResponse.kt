package com.studio.webplayer.iptv.model

import com.google.gson.annotations.SerializedName

/**
 * The player_api.php login answer. A wrong password comes back as {"user_info":{"auth":0}} with
 * HTTP 200, so only status "Active" means a login.
 */
data class XtreamAuthResponse(
    @SerializedName("user_info") val userInfo: UserInfo? = null
) {
    data class UserInfo(
        @SerializedName("auth") val auth: Int? = null,
        @SerializedName("status") val status: String? = null,
        // Epoch seconds as text
        @SerializedName("exp_date") val expDate: String? = null,
        @SerializedName("active_cons") val activeCons: String? = null,
        @SerializedName("max_connections") val maxConnections: String? = null
    )
}
