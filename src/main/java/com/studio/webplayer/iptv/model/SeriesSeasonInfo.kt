package com.studio.webplayer.iptv.model

import com.google.gson.annotations.SerializedName

/** One entry of the seasons list in get_series_info. */
data class SeriesSeasonInfo(
    @SerializedName("season_number") val seasonNumber: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("episode_count") val episodeCount: Int? = null,
    @SerializedName("cover") val cover: String? = null
)
