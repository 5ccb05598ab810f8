/*
 * Animator update listener that sets the home sidebar's width to each Int value the animator
 * produces, so an animated width change resizes the sidebar frame by frame.
 */
package unnamed

import android.animation.ValueAnimator
import com.studio.webplayer.iptv.ui.home.HomeActivity

class HomeSidebarAnimationListener(
    val activity: HomeActivity,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce Int values, for example from ValueAnimator.ofInt; a
        // Float-valued animator makes the cast throw.
        when (mode) {
            0 -> {
                val value = animator.animatedValue as Int
                val params = activity.binding.sidebar.layoutParams
                params.width = value
                // Reassigning the params, rather than only mutating width, makes the view request
                // a new layout.
                activity.binding.sidebar.layoutParams = params
            }
            else -> {
                val value = animator.animatedValue as Int
                val params = activity.binding.sidebar.layoutParams
                params.width = value
                activity.binding.sidebar.layoutParams = params
            }
        }
    }
}
