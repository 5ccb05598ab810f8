/*
 * Declares the Retrofit endpoints that the device repository calls for licensing, ad URLs,
 * background, logo and DNS lists, each keyed by a device-id header. Methods that return Response
 * let callers check the status and read a body that may be null. Methods that return ResponseBody
 * hand back the body directly and, as Retrofit does for suspend functions, throw on a non-2xx
 * status.
 */
package unnamed

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

// ─── RETROFIT SERVICE ────────────────────────────────────────────────────────
interface DeviceApiService {
    @POST("api/v5/register.php")
    suspend fun registerDevice(
        @Header("device-id") deviceId: String,
        @Body body: RequestBody
    ): ResponseBody

    @GET("api/v4/allads.php")
    suspend fun fetchAllAds(
        @Header("device-id")   deviceId: String,
        @Header("mac-address") macAddress: String
    ): Response<ResponseBody>

    @POST("api/v4/guim.php")
    suspend fun fetchGuim(
        @Header("device-id") deviceId: String,
        @Body body: RequestBody
    ): Response<ResponseBody>

    @GET("api/v4/bg.php")
    suspend fun fetchBackground(
        @Header("device-id") deviceId: String
    ): ResponseBody

    /**
     * Same path as fetchAllAds but sends only the device-id header; DeviceRepository tries this
     * one first.
     */
    @GET("api/v4/allads.php")
    suspend fun fetchAds(
        @Header("device-id") deviceId: String
    ): Response<ResponseBody>

    @GET("api/v4/logo.php")
    suspend fun fetchLogo(
        @Header("device-id") deviceId: String
    ): ResponseBody

    /**
     * Obtém a lista de DNS da revenda.
     */
    @POST("api/v5/getdns_list")
    suspend fun fetchDnsList(
        @Header("device-id") deviceId: String,
        @Body body: RequestBody
    ): ResponseBody
}
