package unnamed

/**
 * One audio track of the playing stream, as the player's audio list shows it. flatIndex runs over
 * all audio tracks; groupIndex counts the stream's audio groups only and trackIndex is the track's
 * index inside its group, which together pick the track in the track selector.
 */
data class TrackItem(
    val flatIndex: Int,
    val groupIndex: Int,
    val trackIndex: Int,
    val language: String,
    val label: String?,
    val isSelected: Boolean,
)
