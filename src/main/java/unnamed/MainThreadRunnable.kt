/*
 * Runnable that performs one UI or cleanup action selected by an integer code, casting the untyped
 * target to the type that code expects. The caller must pair each code with a matching target; a
 * mismatch throws ClassCastException when run. Several branches check whether the activity is
 * finishing or destroyed before touching its views, because the runnable may execute after the
 * screen has closed.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.studio.webplayer.iptv.ui.live.LivePlayerActivity
import com.studio.webplayer.iptv.ui.profile.ProfileSelectorActivity
import com.studio.webplayer.iptv.ui.vod.EpisodeActivity
import com.studio.webplayer.iptv.ui.vod.VodDetailsActivity

class MainThreadRunnable(
    @JvmField val action: Int,
    @JvmField val target: Any?
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val activity = target as Activity
                // Recreation is skipped for an activity that is finishing; on API 28 (P) and above
                // the activity's own recreate is called, and on older versions ActivityCompat's.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= Build.VERSION_CODES.P) {
                        activity.recreate()
                    } else {
                        ActivityCompat.recreate(activity)
                    }
                }
            }
            // Releases the DefaultAnalyticsCollector passed as target.
            4 -> (target as DefaultAnalyticsCollector).release()
            8 -> {
                val episodeActivity = target as EpisodeActivity
                // Skips UI work if the activity was destroyed before this ran.
                if (!episodeActivity.isDestroyed) {
                    episodeActivity.loadingOverlay.visibility = View.GONE
                    episodeActivity.tvSeriesInfo.text = "Erro ao carregar epis\u00f3dios"
                }
            }
            11 -> (target as LivePlayerActivity).hideOverlay()
            14 -> {
                val profileSelectorActivity = target as ProfileSelectorActivity
                // The first profile view gets focus only when the container has children, because
                // getChildAt(0) on an empty container returns null.
                if (profileSelectorActivity.profilesContainer.childCount > 0) {
                    profileSelectorActivity.profilesContainer.getChildAt(0).requestFocus()
                }
            }
            15 -> (target as ScheduledTask).execute()
            16 -> {
                val editText = target as EditText
                editText.requestFocus()
                // Keyboard failures are ignored; focus is still requested.
                try {
                    (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                } catch (e: Exception) {
                }
            }
            // Unlike code 16, this branch neither requests focus nor catches errors, and it passes
            // flag 0 instead of SHOW_IMPLICIT.
            18 -> {
                val view = target as View
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
            }
            20 -> {
                // Collapses the expanded action view; with none expanded this does nothing.
                (target as Toolbar).collapseActionView()
            }
            else -> {
                // Every action not listed above lands here (21 and up), so target must be a
                // VodDetailsActivity.
                val vodDetailsActivity = target as VodDetailsActivity
                // Uses the same guard as code 8: views are updated only while the activity is not
                // destroyed.
                if (!vodDetailsActivity.isDestroyed) {
                    vodDetailsActivity.loadingOverlay.visibility = View.GONE
                    vodDetailsActivity.tvSynopsis.text = "N\u00e3o foi poss\u00edvel carregar detalhes"
                }
            }
        }
    }
}
