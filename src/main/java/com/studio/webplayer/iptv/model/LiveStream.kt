package com.studio.webplayer.iptv.model

import com.google.gson.annotations.SerializedName

/** A live channel from get_live_streams. */
data class LiveStream(
    @SerializedName("stream_id") val streamId: Int? = null,
    @SerializedName("num") val num: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("stream_icon") val streamIcon: String? = null,
    @SerializedName("category_id") val categoryId: String? = null
)
