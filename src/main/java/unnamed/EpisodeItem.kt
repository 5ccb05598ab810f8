package unnamed

/**
 * One episode of the play queue that EpisodeActivity hands to the player in the episodes_json
 * extra. id is the player's progress key for the episode, "<seriesId>_s<season>_e<episode>";
 * duration is in seconds.
 */
data class EpisodeItem(
    val id: String,
    val seasonNumber: Int,
    val episodeNumber: Int,
    val title: String,
    val url: String,
    val duration: Long,
    val poster: String,
    val backdrop: String
)
