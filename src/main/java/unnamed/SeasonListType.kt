/*
 * Gson type token for List<SeriesSeasonInfo>, keeping the element type for deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.studio.webplayer.iptv.model.SeriesSeasonInfo

class SeasonListType : TypeToken<List<SeriesSeasonInfo>>()
