package unnamed

import com.google.gson.Gson
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * TMDB's v3 API. The base URL is the system property webplayer.tmdb_url and the API key, sent as
 * the api_key query parameter, is webplayer.tmdb_key; the service is built again when either changes.
 */
object TmdbServiceProvider {
    private const val URL_PROPERTY = "webplayer.tmdb_url"
    private const val KEY_PROPERTY = "webplayer.tmdb_key"
    private const val DEFAULT_URL = "https://api.themoviedb.org/3/"

    private var builtFor: String? = null
    private var service: TmdbService? = null

    @JvmStatic
    @Synchronized
    fun get(): TmdbService {
        val url = System.getProperty(URL_PROPERTY, DEFAULT_URL)!!.trim().let { if (it.endsWith("/")) it else "$it/" }
        val key = System.getProperty(KEY_PROPERTY, "")!!.trim()
        val settings = "$url|$key"
        service?.let { if (builtFor == settings) return it }
        val apiKey = Interceptor { chain ->
            val request = chain.request()
            val withKey = request.url.newBuilder().addQueryParameter("api_key", key).build()
            chain.proceed(request.newBuilder().url(withKey).build())
        }
        val client = ApiConfig.httpClient.newBuilder().addInterceptor(apiKey).build()
        val built = Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(AppConfigSupplier.GSON.invoke() as Gson))
            .build()
            .create(TmdbService::class.java)
        builtFor = settings
        service = built
        return built
    }
}
