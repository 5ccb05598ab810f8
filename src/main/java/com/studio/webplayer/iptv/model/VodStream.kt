package com.studio.webplayer.iptv.model

import com.google.gson.annotations.SerializedName

/** A movie from get_vod_streams. added is the epoch-seconds text the server stamps it with. */
data class VodStream(
    @SerializedName("stream_id") val streamId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("stream_icon") val streamIcon: String? = null,
    @SerializedName("rating") val rating: String? = null,
    @SerializedName("container_extension") val containerExtension: String? = null,
    @SerializedName("added") val added: String? = null
)
