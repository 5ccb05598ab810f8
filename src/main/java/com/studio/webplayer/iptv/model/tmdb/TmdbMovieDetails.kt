package com.studio.webplayer.iptv.model.tmdb

import com.google.gson.annotations.SerializedName

/** movie/{id}; only the appended credits are read. */
data class TmdbMovieDetails(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("credits") val credits: TmdbCredits? = null
)
