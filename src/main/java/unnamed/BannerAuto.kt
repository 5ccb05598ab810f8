package unnamed

import com.studio.webplayer.iptv.ui.home.HomeActivity

/**
 * Turns the home banners to the next page, wrapping after the last, and posts itself again every
 * 4 seconds. The kind tags the task; a stopped task neither turns nor re-posts.
 */
class BannerAuto(
    val activity: HomeActivity,
    val banners: List<String>,
    val kind: Int,
    val stopped: Boolean
) : ScheduledTask() {

    override fun execute() {
        if (stopped || banners.isEmpty() || activity.isDestroyed) return
        val pager = activity.binding.vpBanners
        pager.currentItem = (pager.currentItem + 1) % banners.size
        activity.uiHandler.postDelayed(this, 4_000)
    }
}
