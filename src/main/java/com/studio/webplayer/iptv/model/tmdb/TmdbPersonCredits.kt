package com.studio.webplayer.iptv.model.tmdb

import com.google.gson.annotations.SerializedName

/** person/{id}/combined_credits. */
data class TmdbPersonCredits(
    @SerializedName("cast") val cast: List<TmdbPersonCastItem>? = null
) {
    /** The filmography, newest first; credits without a date go last. */
    val sortedItems: List<TmdbPersonCastItem>
        get() = cast.orEmpty().sortedByDescending { it.date }
}
