package com.studio.webplayer.iptv.model.tmdb

import com.google.gson.annotations.SerializedName

/** An actor in a movie's or show's credits. profilePath is relative to TMDB's image host. */
data class TmdbCastMember(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("character") val character: String? = null,
    @SerializedName("profile_path") val profilePath: String? = null
)
