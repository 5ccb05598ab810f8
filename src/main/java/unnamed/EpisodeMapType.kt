/*
 * Gson type token for a Map of String to List<SeriesEpisodeInfo>, keeping the generic type for
 * deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.studio.webplayer.iptv.model.SeriesEpisodeInfo

class EpisodeMapType : TypeToken<Map<String, out List<SeriesEpisodeInfo>>>()
