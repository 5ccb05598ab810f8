package unnamed

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.studio.webplayer.iptv.ui.live.LivePlayerActivity
import com.studio.webplayer.iptv.ui.profile.ProfileSelectorActivity
import com.studio.webplayer.iptv.ui.vod.EpisodeActivity
import com.studio.webplayer.iptv.ui.vod.VodDetailsActivity

/**
 * Dispatches on action; target must match the type the chosen branch casts to, or run throws
 * ClassCastException.
 */
class MainThreadRunnable(
    @JvmField val action: Int,
    @JvmField val target: Any?
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // API 28 and later use plain recreate.
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // API 26 and 27 need the relaunch method; other older levels only need a
                        // stop method.
                        val isRelaunchSdk = sdkInt == 26 || sdkInt == 27
                        val method = RecreateHelper.relaunchMethod
                        if ((!isRelaunchSdk || method != null) &&
                            (RecreateHelper.stopMethod != null || RecreateHelper.stopMethodOld != null)
                        ) {
                            try {
                                // Token and main thread come from reflection; if either is null,
                                // control falls to the plain recreate below.
                                val token = RecreateHelper.tokenField.get(activity)
                                val activityThread = if (token != null) RecreateHelper.mainThreadField.get(activity) else null
                                if (token != null && activityThread != null) {
                                    val application = activity.application
                                    val callbacks = RecreateCallbacks(activity)
                                    // Callbacks are registered before the relaunch; the finally
                                    // posts cleanup even when the relaunch throws.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    RecreateHelper.mainHandler.post(TwoArgRunnable(callbacks, token, 1, false))
                                    try {
                                        if (isRelaunchSdk) {
                                            method!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        RecreateHelper.mainHandler.post(TwoArgRunnable(application, callbacks, 2, false))
                                    }
                                    // Returning here prevents the fallback below from recreating a
                                    // second time.
                                    return
                                }
                            } catch (e: Throwable) {
                                // Falls back to a plain recreate below
                            }
                        }
                        activity.recreate()
                    }
                }
            }
            1 -> (target as StateRefresher).refresh(true)
            2 -> {
                val callback = target as androidx.activity.b
                // The runnable runs at most once, then is cleared so a repeated post does nothing.
                val runnable = callback.d
                if (runnable != null) {
                    runnable.run()
                    callback.d = null
                }
            }
            3 -> PendingOperation.perform(target as PendingOperation)
            4 -> DefaultAnalyticsCollector.Q(target as DefaultAnalyticsCollector)
            5 -> DefaultTimeBar.b(target as DefaultTimeBar)
            6 -> DownloadHelper.g(target as DownloadHelper)
            7 -> {
                val delegate = target as DropdownIconDelegate
                // Popup state is read once so the update and the stored flag agree.
                val isPopupShowing = delegate.autoCompleteView.isPopupShowing
                delegate.updatePopupState(isPopupShowing)
                delegate.popupShowing = isPopupShowing
            }
            8 -> {
                val episodeActivity = target as EpisodeActivity
                // Skips UI work if the activity was destroyed before this ran; 8 is View.GONE.
                if (!episodeActivity.isDestroyed) {
                    episodeActivity.loadingOverlay.visibility = 8
                    episodeActivity.tvSeriesInfo.text = "Erro ao carregar epis\u00f3dios"
                }
            }
            9 -> {
                val loader = target as FontMetadataLoader
                // With no callback nobody waits for the result, so the fetch is skipped.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }
                try {
                    val font = loader.fetchFont()
                    val resultCode = font.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {
                        }
                    }
                    // Any nonzero result aborts; the catch below reports it through onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadata = try {
                        Tracing.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceHelper.impl.createFromFontInfo(loader.context, arrayOf(font), 0)
                        val buffer = BufferUtils.mapFile(loader.context, font.uri)
                        // Metadata needs both the typeface and the mapped buffer.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        // Each finally ends its own section, keeping begin and end balanced when
                        // creation throws.
                        try {
                            Tracing.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadata(typeface, MetadataReader.read(buffer))
                        } finally {
                            Tracing.endSection()
                        }
                    } finally {
                        Tracing.endSection()
                    }
                    // Callback is read again under the lock because it may be null by now.
                    synchronized(loader.lock) {
                        loader.callback?.onLoaded(metadata)
                    }
                    loader.cleanUp()
                } catch (th: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(th)
                    }
                    loader.cleanUp()
                }
            }
            10 -> (target as HlsSampleStreamWrapper.Callback).onPrepared()
            11 -> (target as LivePlayerActivity).hideOverlay()
            12 -> PlayerControlView.c(target as PlayerControlView)
            13 -> {
                val owner = target as AppLifecycleOwner
                val resumedCounter = owner.resumedCounter
                val registry = owner.registry
                // Pause is sent only when nothing is resumed; stop needs nothing started and a
                // prior pause, so it never precedes pause.
                if (resumedCounter == 0) {
                    owner.pauseSent = true
                    registry.handleEvent(LifecycleEvent.ON_PAUSE)
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP)
                    owner.stopSent = true
                }
            }
            14 -> {
                val profileSelectorActivity = target as ProfileSelectorActivity
                // Guard avoids getChildAt(0) returning null on an empty container.
                if (profileSelectorActivity.profilesContainer.childCount > 0) {
                    profileSelectorActivity.profilesContainer.getChildAt(0).requestFocus()
                }
            }
            15 -> (target as ScheduledTask).execute()
            16 -> {
                val editText = target as EditText
                editText.requestFocus()
                // Keyboard failures are ignored; focus is still requested. Flag 1 is
                // SHOW_IMPLICIT.
                try {
                    (editText.context.getSystemService("input_method") as InputMethodManager).showSoftInput(editText, 1)
                } catch (e: Exception) {
                }
            }
            17 -> {
                val tracker = target as SettleTracker
                // Reschedules itself while the drag helper keeps settling; once settling stops, it
                // may apply the target state.
                tracker.pending = false
                val sideSheetBehavior = tracker.behavior as SideSheetBehavior<*>
                val dragHelper = sideSheetBehavior.i
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.scheduleSettling(tracker.targetState)
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.r(tracker.targetState)
                }
            }
            18 -> {
                val view = target as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
            }
            19 -> SphericalGLSurfaceView.a(target as SphericalGLSurfaceView)
            20 -> {
                // Collapses the expanded action view; a null presenter or item does nothing.
                val presenter = (target as Toolbar).N
                val item = presenter?.expandedItem
                item?.collapseActionView()
            }
            else -> {
                // Every action above 20 lands here, so target must be a VodDetailsActivity.
                val vodDetailsActivity = target as VodDetailsActivity
                if (!vodDetailsActivity.isDestroyed) {
                    vodDetailsActivity.loadingOverlay.visibility = 8
                    vodDetailsActivity.tvSynopsis.text = "N\u00e3o foi poss\u00edvel carregar detalhes"
                }
            }
        }
    }
}
