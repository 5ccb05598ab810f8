package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.studio.webplayer.iptv.ui.home.HomeActivity

/** Keeps the banner dots on the page the pager shows. */
class BannerListener(val activity: HomeActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        activity.updateDots(position)
    }
}
