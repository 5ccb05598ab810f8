/*
 * Seeds two profiles, one for an active user and one for an expired user, then drives the
 * selector. Back is ignored when the selector is not opened from Home. A click on the expired tile
 * shows the expired toast and badge. A long press opens the edit dialog, where an avatar pick is
 * saved at once, Cancel closes it and Delete removes the profile. Clicking the active tile then
 * opens Home with that user's name stored. Opened with from_home, the selector finishes on Back.
 */
package com.studio.webplayer

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.studio.webplayer.iptv.model.UserProfile
import com.studio.webplayer.iptv.ui.home.HomeActivity
import com.studio.webplayer.iptv.ui.profile.ProfileSelectorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.Stubs
import unnamed.ApiConfig

/** Job 5: stored profiles as tiles; log in, expired account, the edit dialog shows the name, picks an avatar, closes and deletes; Back. */
@RunWith(RobolectricTestRunner::class)
class ProfilesTest {

    @Test
    fun picksEditsAndDeletesProfiles() {
        TestSupport.startStubs()
        val app = RuntimeEnvironment.getApplication()
        val store = ApiConfig(app, 0)
        // The profile's display name and username are both the stub user's username.
        fun profile(user: stubs.XtreamServer.User) = UserProfile(name = user.username(), username = user.username(),
            password = user.password(), serverUrl = Stubs.xtreamUrl(), resellerCode = Stubs.resellerCode())
        store.saveProfile(profile(Stubs.activeUser()))
        store.saveProfile(profile(Stubs.expiredUser()))
        val selector = TestSupport.launch(ProfileSelectorActivity::class.java)
        val tiles = selector.profilesContainer

        selector.onBackPressed()
        assertFalse(selector.isFinishing)

        // Child 1 is the expired user's tile, following the order the profiles were saved in.
        tiles.getChildAt(1).performClick()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "Usuário vencido" }
        assertTrue("EXPIRADO" in TestSupport.visibleTexts(selector))

        tiles.getChildAt(1).performLongClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Idling the main looper lets the dialog fill its views before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Stubs.expiredUser().username(), dialog.findViewById<TextView>(R.id.tv_profile_name)!!.text.toString())
        dialog.findViewById<RecyclerView>(R.id.rv_avatars)!!.getChildAt(3).performClick()
        // The stored profile takes index 3, the avatar row clicked, without any confirm step.
        assertEquals(3, store.getProfiles()[1].avatarIndex)
        dialog.findViewById<View>(R.id.btn_cancel)!!.performClick()
        assertFalse(dialog.isShowing)
        tiles.getChildAt(1).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.btn_delete_profile)!!.performClick()
        assertEquals(listOf(Stubs.activeUser().username()), store.getProfiles().map { it.username })
        // Two tiles remain: the active user's and the new-user tile.
        assertEquals(2, tiles.childCount)

        tiles.getChildAt(0).performClick()
        val home = TestSupport.awaitStarted(selector)
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // A second ApiConfig, built with 1, holds the username of the session Home was opened
        // with.
        assertEquals(Stubs.activeUser().username(), ApiConfig(app, 1).getUsername())

        val fromHome = TestSupport.launch(ProfileSelectorActivity::class.java, Intent().putExtra("from_home", true))
        fromHome.onBackPressed()
        assertTrue(fromHome.isFinishing)
    }
}
