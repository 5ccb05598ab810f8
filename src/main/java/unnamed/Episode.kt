package unnamed

import org.json.JSONArray

/**
 * An episode of the player's queue: the EpisodeItem that EpisodeActivity sends in the episodes_json
 * extra, read back by parseEpisodes.
 */
typealias Episode = EpisodeItem

val Episode.season: Int
    get() = seasonNumber

val Episode.episode: Int
    get() = episodeNumber

fun Episode.title(): String = title

/**
 * Reads the episodes_json extra, one object per episode with the keys EpisodeActivity writes; a
 * missing key throws JSONException.
 */
fun parseEpisodes(array: JSONArray): List<Episode> {
    val episodes = ArrayList<Episode>(array.length())
    for (i in 0 until array.length()) {
        val o = array.getJSONObject(i)
        episodes.add(
            EpisodeItem(
                id = o.getString("id"),
                seasonNumber = o.getInt("season_number"),
                episodeNumber = o.getInt("episode_number"),
                title = o.getString("title"),
                url = o.getString("url"),
                duration = o.getLong("duration"),
                poster = o.getString("poster"),
                backdrop = o.getString("backdrop"),
            )
        )
    }
    return episodes
}
