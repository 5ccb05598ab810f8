package com.studio.webplayer.iptv.model.tmdb

import com.google.gson.annotations.SerializedName
import java.util.Locale

/** One credit of person/{id}/combined_credits: a movie or a show the person played in. */
data class TmdbPersonCastItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("media_type") val mediaType: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("first_air_date") val firstAirDate: String? = null
) {
    /** Movies carry a title, shows a name. */
    val displayTitle: String
        get() = title ?: name ?: ""

    val isMovie: Boolean
        get() = mediaType == "movie"

    val mediaTypeLabel: String
        get() = if (isMovie) "Filme" else "Série"

    /** One decimal, e.g. "7.3"; empty when TMDB has no votes, which hides the rating. */
    val ratingFormatted: String
        get() {
            val vote = voteAverage ?: return ""
            return if (vote > 0) String.format(Locale.US, "%.1f", vote) else ""
        }

    /** The release date of a movie, the first air date of a show. */
    val date: String
        get() = releaseDate ?: firstAirDate ?: ""
}
