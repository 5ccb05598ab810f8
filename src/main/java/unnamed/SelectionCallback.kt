package unnamed

import androidx.media3.common.C
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.TrackSelectionOverride
import com.studio.webplayer.iptv.ui.vod.VodPlayerActivity

/**
 * What a pick in one of the player's menu lists does, chosen by kind. The lists (OptionAdapter and
 * EpisodeAdapter) call onSelected with the adapter position of the picked item.
 */
class SelectionCallback(
    // 0 = temporada, 1 = episódio, 2 = velocidade, 3 = áudio, 4 = legenda
    private val activity: VodPlayerActivity,
    private val kind: Int,
) {

    fun onSelected(position: Int) {
        val a = activity
        when (kind) {
            0 -> {
                // The episode row is rebuilt for the picked season; the playing episode stays
                // marked when it belongs to that season.
                val season = a.seasons.getOrNull(position) ?: return
                a.selectedSeason = season
                val seasonEpisodes = a.episodes.filter { it.season == season }
                val adapter = EpisodeAdapter(seasonEpisodes, SelectionCallback(a, 1))
                val playing = a.episodes.getOrNull(a.currentEpisodeIndex)
                val playingIdx = seasonEpisodes.indexOfFirst { it.season == playing?.season && it.episode == playing?.episode }
                if (playingIdx >= 0) adapter.selectPosition(playingIdx)
                a.episodesAdapter = adapter
                if (a.contentMode == 0) a.rvContent.adapter = adapter
            }
            1 -> {
                // Positions index the episodes of the season shown in the season row.
                val seasonEpisodes = a.episodes.filter { it.season == a.selectedSeason }
                val episode = seasonEpisodes.getOrNull(position) ?: return
                a.playEpisode(episode, position)
            }
            2 -> {
                val speed = a.playbackSpeeds.getOrNull(position) ?: return
                a.playbackSpeed = speed
                a.player?.playbackParameters = PlaybackParameters(speed)
            }
            3 -> {
                val track = a.audioTracks.getOrNull(position) ?: return
                selectTrack(C.TRACK_TYPE_AUDIO, track.groupIndex, track.trackIndex)
            }
            4 -> {
                val option = a.subtitleTracks.getOrNull(position) ?: return
                val selector = a.trackSelector ?: return
                if (option.isDisabled) {
                    // "Desligado": text tracks are turned off.
                    selector.setParameters(
                        selector.buildUponParameters()
                            .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                    )
                } else {
                    selectTrack(C.TRACK_TYPE_TEXT, option.groupIndex, option.trackIndex)
                }
            }
        }
    }

    /**
     * groupIndex counts the player's track groups of this type only (as the player's track lists
     * number them), so the group is found among the groups of that type.
     */
    private fun selectTrack(type: Int, groupIndex: Int, trackIndex: Int) {
        val player = activity.player ?: return
        val selector = activity.trackSelector ?: return
        val group = player.currentTracks.groups.filter { it.type == type }.getOrNull(groupIndex) ?: return
        selector.setParameters(
            selector.buildUponParameters()
                .setTrackTypeDisabled(type, false)
                .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, trackIndex))
        )
    }
}
