/*
 * Presses the MAC-check button on the login screen and waits for the not-released status. The
 * progress bar must then be hidden again and the button enabled again, so the screen is left ready
 * for another try.
 */
package com.studio.webplayer

import android.view.View
import com.studio.webplayer.iptv.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 4: the MAC check asks the licence status, which the stand-in refuses. */
@RunWith(RobolectricTestRunner::class)
class MacCheckTest {

    @Test
    fun refusedMacIsReported() {
        TestSupport.startStubs()
        val login = TestSupport.launch(LoginActivity::class.java)
        val b = login.binding
        b.btnMacCheck.performClick()
        TestSupport.waitUntil { b.tvLoginStatus.text.toString() == login.getString(R.string.login_mac_not_released) }
        assertEquals(View.GONE, b.progressLogin.visibility)
        assertTrue(b.btnMacCheck.isEnabled)
    }
}
