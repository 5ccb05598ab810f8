package com.studio.webplayer.iptv.model.tmdb

import com.google.gson.annotations.SerializedName

/** search/movie and search/tv; a show's title comes under "name". */
data class TmdbSearchResult(
    @SerializedName("results") val results: List<Item>? = null
) {
    data class Item(
        @SerializedName("id") val id: Int = 0,
        @SerializedName(value = "title", alternate = ["name"]) val title: String? = null
    )
}
