/*
 * Declares the Retrofit calls to an Xtream-style player_api.php. Each call is a suspend function
 * that returns the response body as decoded by the service's converter. Every call after
 * authenticate puts the server address in the path with encoded set to true, so its slashes and
 * colon are not escaped and the relative path becomes a full URL. The credentials map is spread
 * out as separate query parameters, and action picks which list or info the server returns.
 */
package unnamed

import com.studio.webplayer.iptv.model.Category
import com.studio.webplayer.iptv.model.EpgListings
import com.studio.webplayer.iptv.model.LiveStream
import com.studio.webplayer.iptv.model.SeriesInfo
import com.studio.webplayer.iptv.model.SeriesItem
import com.studio.webplayer.iptv.model.VodInfo
import com.studio.webplayer.iptv.model.VodStream
import com.studio.webplayer.iptv.model.XtreamAuthResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The Xtream provider's player_api.php. Apart from authenticate, which goes to the server the
 * service was built for (ApiConfig.apiFor), each call names the server in url (scheme://host[:port],
 * as ApiConfig.baseUrl() gives it) and takes the account as credentials (IptvRepository.credentials()).
 * A null categoryId or limit is left out of the query.
 */
interface XtreamApi {

    /**
     * This path has no placeholder, so the request resolves against the Retrofit base URL, and
     * username and password go as plain query parameters instead of a credentials map.
     */
    @GET("player_api.php")
    suspend fun authenticate(
        @Query("username") username: String,
        @Query("password") password: String
    ): XtreamAuthResponse

    /**
     * The return type is the body, not a Response, so a non-2xx status surfaces as an
     * HttpException thrown from the call.
     */
    @GET("{url}/player_api.php")
    suspend fun getLiveCategories(
        @Path(value = "url", encoded = true) url: String,
        @QueryMap credentials: Map<String, String>,
        @Query("action") action: String
    ): List<Category>

    /**
     * For example, a categoryId of "5" adds category_id=5 next to the credentials and action
     * parameters, and a null categoryId sends only those.
     */
    @GET("{url}/player_api.php")
    suspend fun getLiveStreams(
        @Path(value = "url", encoded = true) url: String,
        @QueryMap credentials: Map<String, String>,
        @Query("action") action: String,
        @Query("category_id") categoryId: String?
    ): List<LiveStream>

    @GET("{url}/player_api.php")
    suspend fun getVodCategories(
        @Path(value = "url", encoded = true) url: String,
        @QueryMap credentials: Map<String, String>,
        @Query("action") action: String
    ): List<Category>

    @GET("{url}/player_api.php")
    suspend fun getVodStreams(
        @Path(value = "url", encoded = true) url: String,
        @QueryMap credentials: Map<String, String>,
        @Query("action") action: String,
        @Query("category_id") categoryId: String?
    ): List<VodStream>

    /**
     * vodId is an Int, so it is sent as its decimal text, for example vod_id=123.
     */
    @GET("{url}/player_api.php")
    suspend fun getVodInfo(
        @Path(value = "url", encoded = true) url: String,
        @QueryMap credentials: Map<String, String>,
        @Query("action") action: String,
        @Query("vod_id") vodId: Int
    ): VodInfo

    @GET("{url}/player_api.php")
    suspend fun getSeriesCategories(
        @Path(value = "url", encoded = true) url: String,
        @QueryMap credentials: Map<String, String>,
        @Query("action") action: String
    ): List<Category>

    @GET("{url}/player_api.php")
    suspend fun getSeries(
        @Path(value = "url", encoded = true) url: String,
        @QueryMap credentials: Map<String, String>,
        @Query("action") action: String,
        @Query("category_id") categoryId: String?
    ): List<SeriesItem>

    @GET("{url}/player_api.php")
    suspend fun getSeriesInfo(
        @Path(value = "url", encoded = true) url: String,
        @QueryMap credentials: Map<String, String>,
        @Query("action") action: String,
        @Query("series_id") seriesId: Int
    ): SeriesInfo

    /**
     * stream_id picks the channel whose short guide comes back as EpgListings, and a null limit
     * omits the parameter.
     */
    @GET("{url}/player_api.php")
    suspend fun getShortEpg(
        @Path(value = "url", encoded = true) url: String,
        @QueryMap credentials: Map<String, String>,
        @Query("action") action: String,
        @Query("stream_id") streamId: Int,
        @Query("limit") limit: Int?
    ): EpgListings
}
