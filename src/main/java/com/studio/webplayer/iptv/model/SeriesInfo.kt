package com.studio.webplayer.iptv.model

import com.google.gson.annotations.SerializedName

/**
 * The get_series_info answer. episodes maps the season number (as text) to its episodes; the
 * Gson set-up (NetworkConfig.SERIES_INFO_ADAPTER) also accepts servers that send it as an array.
 */
data class SeriesInfo(
    @SerializedName("info") val info: Info? = null,
    @SerializedName("seasons") val seasons: List<SeriesSeasonInfo>? = null,
    @SerializedName("episodes") val episodes: Map<String, List<SeriesEpisodeInfo>>? = null
) {
    data class Info(
        @SerializedName("name") val name: String? = null,
        @SerializedName("cover") val cover: String? = null,
        @SerializedName("plot") val plot: String? = null,
        @SerializedName("cast") val cast: String? = null,
        @SerializedName("director") val director: String? = null,
        @SerializedName("genre") val genre: String? = null,
        @SerializedName(value = "releaseDate", alternate = ["release_date", "releasedate"]) val releaseDate: String? = null,
        @SerializedName("rating") val rating: String? = null,
        @SerializedName("backdrop_path") val backdropPath: List<String>? = null
    )
}
