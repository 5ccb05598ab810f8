/*
 * Gson maps the get_vod_info JSON into this nested shape by SerializedName keys; any key absent
 * from the answer stays null, so each reader has to handle a missing field.
 */
package com.studio.webplayer.iptv.model

import com.google.gson.annotations.SerializedName

/** The get_vod_info answer; only its info block is read. */
data class VodInfo(
    @SerializedName("info") val info: Info? = null
) {
    /**
     * releaseDate is filled from either releasedate or release_date, since servers differ;
     * backdropPath arrives as a JSON array of image paths.
     */
    data class Info(
        @SerializedName("name") val name: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("plot") val plot: String? = null,
        @SerializedName("genre") val genre: String? = null,
        @SerializedName("duration") val duration: String? = null,
        @SerializedName("rating") val rating: String? = null,
        @SerializedName(value = "releasedate", alternate = ["release_date"]) val releaseDate: String? = null,
        @SerializedName("cast") val cast: String? = null,
        @SerializedName("movie_image") val movieImage: String? = null,
        @SerializedName("cover_big") val coverBig: String? = null,
        @SerializedName("backdrop_path") val backdropPath: List<String>? = null
    )
}
