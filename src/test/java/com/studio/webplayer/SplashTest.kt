/*
 * Stores a saved session and an active profile, starts the splash in sync mode and checks what a
 * refused licence leaves behind. The splash opens the profile selector and finishes. The session's
 * logged-in flag is cleared and the active profile id is removed, while the stored profile list is
 * kept.
 */
package com.studio.webplayer

import android.content.Intent
import com.studio.webplayer.iptv.model.UserProfile
import com.studio.webplayer.iptv.ui.profile.ProfileSelectorActivity
import com.studio.webplayer.iptv.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.Stubs
import unnamed.ApiConfig

/** Job 1: the start and the licence check, which the stand-in refuses even with a session. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Test
    fun refusedLicenceClearsTheSessionAndOpensTheProfileSelector() {
        TestSupport.startStubs()
        val app = RuntimeEnvironment.getApplication()
        val user = Stubs.activeUser()
        // The store built with 1 holds the session; the one built with 0 holds the profiles.
        ApiConfig(app, 1).saveSession(Stubs.xtreamUrl(), user.username(), user.password(), Stubs.resellerCode(), null)
        val profiles = ApiConfig(app, 0)
        val profile = UserProfile(name = user.username(), username = user.username(), password = user.password(), serverUrl = Stubs.xtreamUrl())
        profiles.saveProfile(profile)
        profiles.setActiveProfile(profile.id)

        val splash = TestSupport.launch(SplashActivity::class.java, Intent().putExtra("sync_mode", true))
        val next = TestSupport.awaitStarted(splash)

        assertEquals(ProfileSelectorActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        assertFalse(ApiConfig(app, 1).prefs.getBoolean("is_logged_in", false))
        assertNull(profiles.prefs.getString("active_profile_id", null))
        // The profile itself survives; only the choice of active profile is dropped.
        assertEquals(listOf(profile.id), profiles.getProfiles().map { it.id })
    }
}
