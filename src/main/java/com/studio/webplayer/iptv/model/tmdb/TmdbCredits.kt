package com.studio.webplayer.iptv.model.tmdb

import com.google.gson.annotations.SerializedName

/** The credits block that append_to_response=credits adds to a movie or show. */
data class TmdbCredits(
    @SerializedName("cast") val cast: List<TmdbCastMember>? = null
)
