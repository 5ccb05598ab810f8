/*
 * Drives the add-profile path end to end against the stub servers. The selector starts with only
 * its heading and the new-user tile. A click on that tile launches the login screen in add-profile
 * mode. The login form is then walked through an empty submit, an unknown reseller code, a wrong
 * password and a correct one. The correct login must finish the login screen and store exactly one
 * profile, which the selector lists after it is paused and resumed.
 */
package com.studio.webplayer

import com.studio.webplayer.iptv.ui.login.LoginActivity
import com.studio.webplayer.iptv.ui.profile.ProfileSelectorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.Stubs
import unnamed.ApiConfig

/** Job 2: the selector's "Novo usuário" tile, login by reseller code, back to the selector. */
@RunWith(RobolectricTestRunner::class)
class AddProfileTest {

    @Test
    fun addsAProfileThroughTheResellersServers() {
        TestSupport.startStubs()
        val user = Stubs.activeUser()
        val controller = Robolectric.buildActivity(ProfileSelectorActivity::class.java).setup()
        val selector = controller.get()
        // With no profile stored, the container holds only the new-user tile, so child 0 is that
        // tile.
        assertEquals(listOf("Quem está assistindo?", "Novo usuário"), TestSupport.visibleTexts(selector))
        selector.profilesContainer.getChildAt(0).performClick()
        val login = TestSupport.launch(shadowOf(selector).nextStartedActivity) as LoginActivity
        assertTrue(login.addProfile)
        val b = login.binding

        b.btnLogin.performClick()
        assertEquals(login.getString(R.string.login_error_empty), ShadowToast.getTextOfLatestToast())

        fun submit(reseller: String, password: String) {
            b.etResellerCode.setText(reseller)
            b.etUsername.setText(user.username())
            b.etPassword.setText(password)
            b.btnLogin.performClick()
        }
        fun awaitStatus(id: Int) = TestSupport.waitUntil { b.tvLoginStatus.text.toString() == login.getString(id) }

        // The stubs do not serve reseller code "0000", so the status must show the server error,
        // not the auth error that a bad password gives below.
        submit("0000", user.password())
        awaitStatus(R.string.login_error_server)
        submit(Stubs.resellerCode(), "wrong")
        awaitStatus(R.string.login_error_auth)
        submit(Stubs.resellerCode(), user.password())
        TestSupport.waitUntil { login.isFinishing }

        // single() fails unless the successful login stored exactly one profile.
        val saved = ApiConfig(login, 0).getProfiles().single()
        assertEquals(user.username(), saved.username)
        assertEquals(Stubs.xtreamUrl(), saved.serverUrl)
        // The selector is paused and resumed before the check, and the new profile is then listed
        // between the heading and the new-user tile.
        controller.pause().resume()
        assertEquals(listOf("Quem está assistindo?", user.username(), "Novo usuário"), TestSupport.visibleTexts(selector))
    }
}
