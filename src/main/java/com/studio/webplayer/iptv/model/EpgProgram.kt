package com.studio.webplayer.iptv.model

import com.google.gson.annotations.SerializedName

/**
 * One programme of get_short_epg. The server sends title and description base64-encoded;
 * IptvRepository.getShortEpg hands them out decoded. start and end read "yyyy-MM-dd HH:mm:ss".
 */
data class EpgProgram(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("start") val start: String? = null,
    @SerializedName("end") val end: String? = null
)

/** The get_short_epg answer. */
data class EpgListings(
    @SerializedName("epg_listings") val epgListings: List<EpgProgram>? = null
)
