/*
 * Gson builds an episode and its nested info block from the get_series_info JSON by SerializedName
 * keys; any key the server leaves out stays null.
 */
package com.studio.webplayer.iptv.model

import com.google.gson.annotations.SerializedName

/** One episode inside get_series_info; id is the stream id used in the /series/ URL. */
data class SeriesEpisodeInfo(
    @SerializedName("id") val id: String? = null,
    @SerializedName("episode_num") val episodeNum: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("container_extension") val containerExtension: String? = null,
    @SerializedName("season") val season: Int? = null,
    @SerializedName("info") val info: Info? = null
) {
    /**
     * The episode's extras: three separate image URLs and a running time in whole seconds.
     */
    data class Info(
        @SerializedName("movie_image") val movieImage: String? = null,
        @SerializedName("cover_big") val coverBig: String? = null,
        @SerializedName("cover") val cover: String? = null,
        @SerializedName("duration_secs") val durationSecs: Int? = null
    )
}
