/*
 * Retrofit interface for TMDB's web API. It searches movies and TV shows by text and page number,
 * fetches movie or TV details by numeric id, and fetches a person's combined credits. Each call is
 * a suspend function that returns a parsed model object. All paths are relative, so they resolve
 * against the base URL configured where Retrofit is built.
 */
package unnamed

import com.studio.webplayer.iptv.model.tmdb.TmdbMovieDetails
import com.studio.webplayer.iptv.model.tmdb.TmdbPersonCredits
import com.studio.webplayer.iptv.model.tmdb.TmdbSearchResult
import com.studio.webplayer.iptv.model.tmdb.TmdbTvDetails
import retrofit2.http.GET
import retrofit2.http.Query

interface TmdbService {

    // ── Movies ────────────────────────────────────────────────────────────

    @GET("search/movie")
    suspend fun searchMovie(
        @Query("query") query              : String,
        @Query("page")                page : Int
    ): TmdbSearchResult

    /**
     * Fetches a movie; extra sub-resources are requested through
     * append_to_response.
     */
    @GET("movie/{id}")
    suspend fun getMovieDetails(
        @retrofit2.http.Path("id") movieId: Int,
        @Query("append_to_response") appendToResponse: String
    ): TmdbMovieDetails

    // ── TV Shows ──────────────────────────────────────────────────────────

    @GET("search/tv")
    suspend fun searchTv(
        @Query("query")                  query: String,
        @Query("page")                   page : Int
    ): TmdbSearchResult

    /**
     * As with movie details, appendToResponse is sent unchanged as a query value that names extra
     * sub-resources to embed in the same response.
     */
    @GET("tv/{id}")
    suspend fun getTvDetails(
        @retrofit2.http.Path("id") tvId: Int,
        @Query("append_to_response") appendToResponse: String
    ): TmdbTvDetails

    // ── Person ────────────────────────────────────────────────────────────

    @GET("person/{person_id}/combined_credits")
    suspend fun getPersonCredits(
        @retrofit2.http.Path("person_id") personId: Int
    ): TmdbPersonCredits
}
