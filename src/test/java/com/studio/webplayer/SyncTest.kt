/*
 * Once the splash's own start has ended, saves two profiles on the same Xtream server and shows
 * the preferred-server dialog, whose callback starts the splash's sync. It picks the first item
 * and checks that Home opens with the synced counts. It also checks that the first profile's
 * account became both the session and the active profile, and that the status text ends on the
 * series step.
 */
package com.studio.webplayer

import android.app.AlertDialog
import android.widget.TextView
import com.studio.webplayer.iptv.model.UserProfile
import com.studio.webplayer.iptv.ui.home.HomeActivity
import com.studio.webplayer.iptv.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.Stubs
import unnamed.ApiConfig
import unnamed.PreferredServerDialog

/**
 * Job 6, behind the licence check (which the stand-in always refuses): with several stored
 * servers the splash asks for one, then syncs and opens Home.
 */
@RunWith(RobolectricTestRunner::class)
class SyncTest {

    @Test
    fun pickedServerIsSyncedThenHomeOpens() {
        TestSupport.startStubs()
        val splash = TestSupport.launch(SplashActivity::class.java)
        // This consumes the intent from the splash's own start, so the later awaitStarted sees
        // only the one the sync starts.
        TestSupport.awaitStarted(splash)
        val store = ApiConfig(splash, 0)
        for (user in listOf(Stubs.activeUser(), Stubs.expiredUser())) {
            store.saveProfile(UserProfile(name = user.username(), username = user.username(),
                password = user.password(), serverUrl = Stubs.xtreamUrl()))
        }

        PreferredServerDialog.show(splash) { splash.startSync() }
        // Item 0 is the first profile saved, the active account.
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(0)
        val home = TestSupport.awaitStarted(splash)

        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(listOf(6, 5, 3), listOf("channels_count", "movies_count", "series_count").map { home.getIntExtra(it, -1) })
        assertEquals(Stubs.activeUser().username(), splash.sessionManager.getUsername())
        assertEquals(store.getProfiles()[0].id, store.prefs.getString("active_profile_id", null))
        assertEquals(splash.getString(R.string.splash_sync_series), splash.findViewById<TextView>(R.id.tvSyncStatus)!!.text.toString())
    }
}
