/*
 * Loads server URLs for a source on the IO dispatcher. If any come back, it shows the banner
 * pager, gives it an adapter and builds one inactive dot per item. It then updates the dots for
 * page 0, registers a page listener and schedules an auto-advance runnable after four seconds. A
 * failed fetch counts as empty and leaves the banner untouched.
 */
package unnamed

import com.studio.webplayer.R
import com.studio.webplayer.iptv.ui.home.HomeActivity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeActivity.setupBanners(sourceId: String) {
    val servers = withContext(Dispatchers.IO) {
        try {
            gerenciaRepo.fetchServerUrls(sourceId)
        } catch (e: Exception) {
            emptyList()
        }
    }

    if (servers.isEmpty()) return

    binding.bannerContainer.isVisible = true
    binding.vpBanners.adapter =
        MediaListAdapter(servers, sourceId, 6)
    binding.vpBanners.clipToPadding = false
    binding.vpBanners.clipChildren = false

    val count = servers.size
    // Cleared first so that calling this again rebuilds the dots rather than adding to the old
    // ones.
    binding.dotsContainer.removeAllViews()

    val density = resources.displayMetrics.density
    // Scales dp by the screen density and truncates, so at density 2.75, 8dp becomes 22 px and 4dp
    // becomes 11 px.
    fun dp(value: Float) = (value * density).toInt()
    val dotSize = dp(8f)
    val dotMargin = dp(4f)
    repeat(count) {
        ImageView(this@setupBanners).apply {
            setImageResource(R.drawable.dot_inactive)
            layoutParams = LinearLayout.LayoutParams(dotSize, dotSize).apply {
                setMargins(dotMargin, 0, dotMargin, 0)
            }
        }.also { binding.dotsContainer.addView(it) }
    }
    updateDots(0)

    binding.vpBanners.registerOnPageChangeCallback(BannerListener(this@setupBanners))

    BannerAuto(this@setupBanners, servers, 7, false).apply {
        pendingRunnable = this
        uiHandler.postDelayed(this, 4_000)
    }
}
