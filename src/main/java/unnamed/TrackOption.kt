package unnamed

/**
 * One entry of the player's subtitle list: a text track of the playing stream, or the "Desligado"
 * entry (isDisabled, indexes -1) that turns subtitles off. globalIndex runs over all text tracks;
 * groupIndex counts the stream's text groups only and trackIndex is the track's index inside its
 * group. type is the value the player passes with each entry (96 for the off entry, 160 for a
 * text track).
 */
data class TrackOption(
    val isSelected: Boolean,
    val globalIndex: Int,
    val groupIndex: Int,
    val trackIndex: Int,
    val type: Int,
    val isDisabled: Boolean,
    val language: String,
    val label: String?,
)
