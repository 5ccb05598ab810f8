package unnamed

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.studio.webplayer.iptv.model.SeriesEpisodeInfo
import com.studio.webplayer.iptv.model.SeriesInfo
import com.studio.webplayer.iptv.model.SeriesSeasonInfo
import java.lang.reflect.Type

/**
 * Constants of the Gson set-up (AppConfigSupplier.GSON) and the management server's base URL,
 * which comes from AppServerConfig.
 */
object NetworkConfig {
    val BASE_URL: String
        get() = AppServerConfig.serverUrl

    val baseUrlLazy: Lazy<String>
        get() = lazyOf(AppServerConfig.serverUrl)

    @JvmField
    val INT_ADAPTER: TypeAdapter<*> = IntTypeAdapter()

    @JvmField
    val LONG_ADAPTER: TypeAdapter<*> = LongTypeAdapter()

    @JvmField
    val DOUBLE_ADAPTER: TypeAdapter<*> = DoubleTypeAdapter()

    @JvmField
    val SERIES_INFO_ADAPTER: JsonDeserializer<SeriesInfo> = SeriesInfoDeserializer()

    /**
     * Servers send "episodes" as an object keyed by season number, or as an array: either of
     * per-season arrays or of plain episodes. Both array forms are grouped by each episode's season;
     * an episode without one takes its array's position (from 1) or, in a plain array, season 1.
     */
    private class SeriesInfoDeserializer : JsonDeserializer<SeriesInfo> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): SeriesInfo? {
            if (!json.isJsonObject) return null
            val obj: JsonObject = json.asJsonObject
            val info = obj.get("info")?.takeIf { it.isJsonObject }
                ?.let { context.deserialize<SeriesInfo.Info>(it, SeriesInfo.Info::class.java) }
            val seasons = obj.get("seasons")?.takeIf { it.isJsonArray }
                ?.let { context.deserialize<List<SeriesSeasonInfo>>(it, SeasonListType().type) }
            val episodesJson = obj.get("episodes")
            val episodes: Map<String, List<SeriesEpisodeInfo>>? = when {
                episodesJson == null || episodesJson.isJsonNull -> null
                episodesJson.isJsonObject -> context.deserialize(episodesJson, EpisodeMapType().type)
                episodesJson.isJsonArray -> {
                    val bySeason = LinkedHashMap<String, MutableList<SeriesEpisodeInfo>>()
                    episodesJson.asJsonArray.forEachIndexed { index, element ->
                        val group = if (element.isJsonArray) element.asJsonArray.toList() else listOf(element)
                        val fallbackSeason = if (element.isJsonArray) index + 1 else 1
                        for (item in group) {
                            if (!item.isJsonObject) continue
                            val episode = context.deserialize<SeriesEpisodeInfo>(item, SeriesEpisodeInfo::class.java)
                            val season = episode.season ?: fallbackSeason
                            bySeason.getOrPut(season.toString()) { mutableListOf() }.add(episode)
                        }
                    }
                    bySeason
                }
                else -> null
            }
            return SeriesInfo(info = info, seasons = seasons, episodes = episodes)
        }
    }
}
