package unnamed

import retrofit2.Retrofit

/**
 * The management server. Its base URL is one setting, the system property webplayer.server_url,
 * read on every use so a start or a test can point it elsewhere; it always ends in "/".
 */
object AppServerConfig {
    private const val SERVER_URL_PROPERTY = "webplayer.server_url"
    private const val DEFAULT_SERVER_URL = "http://localhost:8080/"

    private var builtFor: String? = null
    private var builtApi: DeviceApiService? = null

    val serverUrl: String
        get() {
            val url = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL)!!.trim()
            return if (url.endsWith("/")) url else "$url/"
        }

    /** The Retrofit service on serverUrl, built again when the setting changes. */
    val deviceApi: DeviceApiService
        @Synchronized get() {
            val url = serverUrl
            builtApi?.let { if (builtFor == url) return it }
            val api = Retrofit.Builder()
                .baseUrl(url)
                .client(ApiConfig.httpClient)
                .build()
                .create(DeviceApiService::class.java)
            builtFor = url
            builtApi = api
            return api
        }
}
