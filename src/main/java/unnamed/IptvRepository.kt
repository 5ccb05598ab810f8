package unnamed

import android.net.Uri
import android.util.Base64
import com.studio.webplayer.iptv.model.EpgProgram
import com.studio.webplayer.iptv.model.LiveStream
import com.studio.webplayer.iptv.model.SeriesInfo
import com.studio.webplayer.iptv.model.SeriesItem
import com.studio.webplayer.iptv.model.VodStream
import kotlin.coroutines.cancellation.CancellationException

/**
 * The session's Xtream server (config is the session store, ApiConfig kind 1): lists, details, EPG
 * and stream URLs, plus the management server's licence status for a device.
 */
class IptvRepository(val config: ApiConfig) {

    init {
        // The series cache belongs to one server and account; another session starts without it.
        if (cachedSeriesOwner != owner()) cachedSeries = null
    }

    private fun owner(): String = config.baseUrl() + "|" + config.getUsername()

    /** The Xtream API of the session's server. */
    fun api(): XtreamApi = ApiConfig.apiFor(config.baseUrl())

    /** The account as the username and password query parameters of player_api.php. */
    fun credentials(): Map<String, String> =
        mapOf("username" to config.getUsername(), "password" to config.getPassword())

    /** The management server's licence status for this device id. */
    suspend fun getLicenseStatus(deviceId: String): LicenseStatus =
        DeviceRepository(config.context).registerDevice(deviceId)

    /** Every live channel of every category. */
    suspend fun loadAllStreams(): List<LiveStream> =
        api().getLiveStreams(config.baseUrl(), credentials(), "get_live_streams", null)

    /** Every movie of every category. */
    suspend fun getAllVodStreams(): List<VodStream> =
        api().getVodStreams(config.baseUrl(), credentials(), "get_vod_streams", null)

    suspend fun getVodStreamsByCategory(categoryId: String): List<VodStream> =
        api().getVodStreams(config.baseUrl(), credentials(), "get_vod_streams", categoryId)

    /** Every series of every category; the list is kept for getCachedSeries. */
    suspend fun loadSeries(): List<SeriesItem> {
        val series = api().getSeries(config.baseUrl(), credentials(), "get_series", null)
        cachedSeries = series
        cachedSeriesOwner = owner()
        return series
    }

    /** The series' info, seasons and episodes; a failed request comes back as a failure. */
    suspend fun getSeriesInfo(seriesId: Int): Result<SeriesInfo> = try {
        Result.success(api().getSeriesInfo(config.baseUrl(), credentials(), "get_series_info", seriesId))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * The next programmes of a live channel (limit null leaves the count to the server), with title
     * and description decoded from the base64 the server sends.
     */
    suspend fun getShortEpg(streamId: Int, limit: Int?): List<EpgProgram> =
        api().getShortEpg(config.baseUrl(), credentials(), "get_short_epg", streamId, limit)
            .epgListings.orEmpty()
            .map { it.copy(title = decodeBase64(it.title), description = decodeBase64(it.description)) }

    /** The live channel's stream. */
    fun streamUrl(streamId: Int): String = buildUrl("live", streamId.toString(), "ts")

    /** A series episode's stream, by the episode's id and container extension. */
    fun streamUrl(id: String, extension: String): String = buildUrl("series", id, extension)

    /** A movie's stream, by its stream id and container extension. */
    fun movieUrl(streamId: Int, extension: String): String = buildUrl("movie", streamId.toString(), extension)

    private fun buildUrl(kind: String, id: String, extension: String): String =
        "${config.baseUrl()}/$kind/${Uri.encode(config.getUsername())}/${Uri.encode(config.getPassword())}/$id.$extension"

    private fun decodeBase64(text: String?): String? {
        if (text == null) return null
        return try {
            String(Base64.decode(text, Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            // Not base64: the server sent plain text.
            text
        }
    }

    companion object {
        @Volatile
        private var cachedSeries: List<SeriesItem>? = null
        @Volatile
        private var cachedSeriesOwner: String? = null

        /** The series of the last loadSeries of this session, or null before one. */
        fun getCachedSeries(): List<SeriesItem>? = cachedSeries
    }
}
