package com.studio.webplayer.iptv.model

import com.google.gson.annotations.SerializedName

/** A series from get_series. lastModified is the epoch-seconds text of its last change. */
data class SeriesItem(
    @SerializedName("series_id") val seriesId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("cover") val cover: String? = null,
    @SerializedName("plot") val plot: String? = null,
    @SerializedName("cast") val cast: String? = null,
    @SerializedName("genre") val genre: String? = null,
    @SerializedName("rating") val rating: String? = null,
    @SerializedName("category_id") val categoryId: String? = null,
    @SerializedName("last_modified") val lastModified: String? = null
)
