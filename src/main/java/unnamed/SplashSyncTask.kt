/*
 * Runs the splash screen's startup sync as a suspend function. It first registers the device, then
 * loads channels, movies and series in turn, updating the splash status text before each load.
 * Finally it opens the home screen with the three list sizes as intent extras. A failed load is
 * swallowed, so that list stays empty and its count is zero. Only an exception outside those inner
 * catches, such as one from setting the status text or starting the activity, shows a retry
 * message and posts a delayed action three seconds later.
 */
package unnamed

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.studio.webplayer.R
import com.studio.webplayer.iptv.ui.home.HomeActivity
import com.studio.webplayer.iptv.ui.splash.SplashActivity

class SplashSyncTask(
    private val activity: SplashActivity,
    private val sourceName: String,
    private val syncRepo: IptvRepository
) {
    suspend fun run() {
        // Registrar device
        try {
            activity.gerenciaRepo.getFixedMac()
            activity.gerenciaRepo.registerDevice(null)
        } catch (e: Exception) {
            // A failure here does not stop the sync
            e.message
        }

        // Sync streams; a list that fails to load stays empty
        var channels: List<*> = emptyList<Any>()
        var movies: List<*> = emptyList<Any>()
        var series: List<*> = emptyList<Any>()

        try {
            activity.syncStatusText?.text = activity.getString(R.string.splash_sync_channels)
            try {
                channels = syncRepo.loadAllStreams()
            } catch (e: Exception) {
            }
            activity.syncStatusText?.text = activity.getString(R.string.splash_sync_movies)
            try {
                movies = syncRepo.getAllVodStreams()
            } catch (e: Exception) {
            }
            activity.syncStatusText?.text = activity.getString(R.string.splash_sync_series)
            try {
                series = syncRepo.loadSeries()
            } catch (e: Exception) {
            }

            // Ir para Home
            val intent = Intent(activity, HomeActivity::class.java).apply {
                putExtra("channels_count", channels.size)
                putExtra("movies_count", movies.size)
                putExtra("series_count", series.size)
            }
            activity.startActivity(intent)
            // Finishing the splash removes it from the back stack, so pressing Back from home does
            // not return to it.
            activity.finish()
        } catch (e: Exception) {
            activity.syncStatusText?.text = "Erro ao sincronizar. Tentando novamente..."
            Handler(Looper.getMainLooper())
                .postDelayed(SplashDelayedAction(activity, 3), 3000L)
        }
    }
}
