/*
 * Runs the home screen: onCreate inflates the layout, creates the session, IPTV and device
 * repositories, gives the three horizontal rows their layout managers and gives the sidebar views
 * their click and focus listeners. onStart launches loadHomeContent once per activity instance.
 * populateContent reads topChannels, recentMovies and recentSeries, so those lists must be filled
 * before it runs; it then fills the featured banner and the three row adapters. animateEntrance
 * grows the sidebar and fades in its items at most once, and onDestroy removes any pending task
 * posted to uiHandler.
 */
package com.studio.webplayer.iptv.ui.home

import android.animation.ValueAnimator
import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.studio.webplayer.R
import com.studio.webplayer.databinding.ActivityHomeBinding
import com.studio.webplayer.iptv.api.StudioLib
import com.studio.webplayer.iptv.model.LiveStream
import com.studio.webplayer.iptv.model.SeriesItem
import com.studio.webplayer.iptv.model.VodStream
import com.studio.webplayer.iptv.ui.BaseActivity
import com.studio.webplayer.iptv.ui.vod.VodDetailsActivity
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import unnamed.MediaListAdapter
import unnamed.FeaturedClickListener
import unnamed.DeviceRepository
import unnamed.loadHomeContent
import unnamed.HomeClickHandler
import unnamed.HomeNavClickListener
import unnamed.ScheduledTask
import unnamed.ApiConfig
import unnamed.HomeSidebarAnimationListener
import unnamed.AppConfigSupplier
import unnamed.StreamComparator
import unnamed.IptvRepository
import unnamed.ViewFocusListener

class HomeActivity : BaseActivity() {

    /**
     * These are assigned in onCreate, and the companion functions and BoundedLayoutManager read
     * them, so none of those may run before onCreate.
     */
    lateinit var binding: ActivityHomeBinding
    lateinit var sessionManager: ApiConfig
    lateinit var userRepo: IptvRepository
    lateinit var gerenciaRepo: DeviceRepository

    /**
     * onDestroy removes this from uiHandler, so a task still queued cannot run after the activity
     * is destroyed.
     */
    var pendingRunnable: ScheduledTask? = null
    var entranceAnimated = false
    var dataReady = false
    /**
     * Set before the coroutine starts, so returning from another activity calls onStart again but
     * does not reload.
     */
    var contentLoaded = false

    var topChannels = listOf<LiveStream>()
    var recentMovies = listOf<VodStream>()
    var recentSeries = listOf<SeriesItem>()

    val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Sidebar heights in dp, converted to pixels in animateEntrance.
     */
    val collapsedHeightDp = 56
    val expandedHeightDp = 160
    /**
     * The unchecked cast assumes the supplier returns view IDs; the list is built lazily on first
     * use in animateEntrance.
     */
    @Suppress("UNCHECKED_CAST")
    val revealViewIds: List<Int> by lazy { AppConfigSupplier.NAV_ITEM_IDS.invoke() as List<Int> }

    /**
     * A horizontal, non-reversed row whose D-pad focus stops at its ends; bounded also blocks
     * focus moving down.
     */
    class BoundedLayoutManager(
        private val activity: HomeActivity,
        private val bounded: Boolean
    ) : LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {

        // Keeps focus on the last item at the right edge and hands it to the sidebar at the left edge
        override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
            // Returning the focused view keeps focus where it is, returning navHome moves it to
            // the sidebar, and null leaves the default search in place; in a 20-item row, RIGHT on
            // position 19 stays put and LEFT on position 0 goes to navHome.
            val pos = getPosition(focused)
            val last = itemCount - 1
            return when {
                direction == View.FOCUS_RIGHT && pos == last -> focused
                direction == View.FOCUS_LEFT && pos == 0 -> activity.binding.navHome
                bounded && direction == View.FOCUS_DOWN -> focused
                else -> null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sessionManager = ApiConfig(this, 1)
        userRepo = IptvRepository(sessionManager)
        gerenciaRepo = DeviceRepository(this)

        StudioLib.instance.checkDevice()

        // A blank stored username shows "Owner".
        binding.tvUserName.text = sessionManager.getUsername().ifBlank { "Owner" }

        binding.rvTopChannels.layoutManager    = BoundedLayoutManager(this, false)
        binding.rvRecentMovies.layoutManager   = BoundedLayoutManager(this, false)
        // Only the series row is bounded, so DOWN does not move focus out of it.
        binding.rvRecentSeries.layoutManager   = BoundedLayoutManager(this, true)

        // Each sidebar view gets its own listener, created with the activity and a distinct
        // integer code from 0 to 6.
        binding.navChannels.setOnClickListener(HomeNavClickListener(this, 0))
        binding.navMovies  .setOnClickListener(HomeNavClickListener(this, 1))
        binding.navSeries  .setOnClickListener(HomeNavClickListener(this, 2))
        binding.navSearch  .setOnClickListener(HomeNavClickListener(this, 3))
        binding.navSettings.setOnClickListener(HomeNavClickListener(this, 4))
        binding.navUserProfile.setOnClickListener(HomeNavClickListener(this, 5))
        binding.sidebarHeader.setOnClickListener(HomeNavClickListener(this, 6))

        binding.sidebar.setOnFocusChangeListener(ViewFocusListener(3, this))

        // On TV devices, ask to be exempted from battery optimizations
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager?
        val isTvMode = uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        // isIgnoringBatteryOptimizations needs API 23, hence the version check.
        if (isTvMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val pm = getSystemService(POWER_SERVICE) as? PowerManager
                val packageName = packageName
                if (pm != null && !pm.isIgnoringBatteryOptimizations(packageName)) {
                    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                        data = Uri.parse("package:$packageName")
                    }
                    // Without this check, startActivity would throw when no activity on the device
                    // handles the request.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroy() {
        pendingRunnable?.let { uiHandler.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (!contentLoaded) {
            contentLoaded = true
            lifecycleScope.launch { loadHomeContent(this@HomeActivity) }
        }
    }

    fun animateEntrance() {
        // The flag makes later calls return at once, so the animation plays only once.
        if (entranceAnimated) return
        entranceAnimated = true

        val density = resources.displayMetrics.density
        // With a density of 2.0 the animation runs from 112 px to 320 px.
        val fromPx  = (collapsedHeightDp * density).toInt()
        val toPx    = (expandedHeightDp  * density).toInt()

        ValueAnimator.ofInt(fromPx, toPx).apply {
            duration     = 250L
            interpolator = DecelerateInterpolator()
            // The listener receives each animated value over the 250 ms run.
            addUpdateListener(HomeSidebarAnimationListener(this@HomeActivity, 0))
            start()
        }

        revealViewIds.forEach { id ->
            findViewById<View?>(id)?.apply {
                visibility = View.VISIBLE
                alpha      = 0f
                animate().alpha(1f).setDuration(200).setStartDelay(100).start()
            }
        }

        // Fades in on the same 200 ms timing with a 100 ms delay, like the sidebar items.
        binding.userInfoTexts.let { info ->
            info.visibility = View.VISIBLE
            info.alpha      = 0f
            info.animate().alpha(1f).setDuration(200).setStartDelay(100).start()
        }
    }

    companion object {
        /**
         * Uses the stored "device_id" preference if it is set; otherwise derives an ID from
         * ANDROID_ID through toDeviceIdShort, with a fixed fallback when ANDROID_ID is null. The
         * derived value is not written back to the preferences here.
         */
        fun getDeviceId(activity: HomeActivity): String {
            var id = activity.sessionManager.prefs.getString("device_id", "") ?: ""
            if (id.isNullOrBlank()) {
                val androidId = Settings.Secure.getString(
                    activity.contentResolver,
                    Settings.Secure.ANDROID_ID
                ) ?: "000000000000"
                id = DeviceRepository.toDeviceIdShort(androidId)
            }
            return id
        }

        fun populateContent(activity: HomeActivity) {
            // Picks a random movie that has an icon; if there is none, the result is null and the
            // banner keeps its current content.
            val newFeatured = activity.recentMovies.filter { !it.streamIcon.isNullOrBlank() }.randomOrNull()

            newFeatured?.let { stream ->
                activity.binding.tvFeaturedTitle.text  = stream.name ?: ""
                activity.binding.tvFeaturedRating.text = stream.rating ?: "N/A"

                // Takes four digits in parentheses from the name, so a title ending in "(1999)"
                // shows "1999"; with no match the year text is empty.
                val yearPattern = Pattern.compile("\\((\\d{4})\\)")
                val name = stream.name ?: ""
                val yearMatcher = yearPattern.matcher(name)
                activity.binding.tvFeaturedYear.text = yearMatcher?.let{
                    if (it.find()) {
                        it.group(1)
                    } else {
                        ""
                    }
                } ?: ""
                activity.binding.tvFeaturedBadge.text = activity.getString(R.string.label_movie)

                if (!stream.streamIcon.isNullOrBlank()) {
                    Glide.with(activity)
                        .load(stream.streamIcon)
                        .transform(CenterCrop())
                        .into(activity.binding.ivFeaturedBackdrop)
                }

                // Both buttons get listeners for the same stream, with code 0 for Play and 1 for
                // Info.
                activity.binding.btnPlay.setOnClickListener(FeaturedClickListener(activity, stream, 0))
                activity.binding.btnInfo.setOnClickListener(FeaturedClickListener(activity, stream, 1))
            }

            // The channel row keeps source order, with at most 20 entries; the last constructor
            // argument differs per row, 1, 2 and 3.
            val channelList = activity.topChannels.take(20)
            activity.binding.rvTopChannels.adapter = MediaListAdapter(channelList, HomeClickHandler(activity, 0), 1)

            // Movies are sorted with StreamComparator code 7 before the first 20 are taken, and
            // series below use code 8.
            activity.binding.rvRecentMovies.adapter = MediaListAdapter(
                activity.recentMovies.sortedWith(StreamComparator(7)).take(20),
                HomeClickHandler(activity, 1),
                2
            )

            activity.binding.rvRecentSeries.adapter = MediaListAdapter(
                activity.recentSeries.sortedWith(StreamComparator(8)).take(20),
                HomeClickHandler(activity, 2),
                3
            )
        }
    }

    /**
     * Null fields are replaced with defaults: 0 for the ID, empty strings for the text fields and
     * "mp4" for the container extension.
     */
    fun openDetails(s: VodStream) {
        val intent = Intent(this, VodDetailsActivity::class.java)
        intent.putExtra("stream_id", s.streamId ?: 0)
        intent.putExtra("stream_name", s.name ?: "")
        intent.putExtra("stream_icon", s.streamIcon ?: "")
        intent.putExtra("stream_rating", s.rating ?: "")
        intent.putExtra("container_extension", s.containerExtension ?: "mp4")
        startActivity(intent)
    }

    /**
     * Every child of dotsContainer must be an ImageView, or the cast throws; if active is out of
     * range, all dots show as inactive.
     */
    fun updateDots(active: Int) {
        for (i in 0 until binding.dotsContainer.childCount) {
            (binding.dotsContainer.getChildAt(i) as ImageView)
                .setImageResource(
                    if (i == active) R.drawable.dot_active else R.drawable.dot_inactive
                )
        }
    }
}
