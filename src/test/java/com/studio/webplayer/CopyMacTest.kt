/*
 * Opens the login screen against the stubs and presses the copy button. The clipboard's first item
 * must equal the MAC text the screen shows, and the copied message must be the latest toast.
 */
package com.studio.webplayer

import android.content.ClipboardManager
import android.content.Context
import com.studio.webplayer.iptv.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 3: the login screen's copy button puts the shown MAC on the clipboard. */
@RunWith(RobolectricTestRunner::class)
class CopyMacTest {

    @Test
    fun copiesTheShownMac() {
        TestSupport.startStubs()
        val login = TestSupport.launch(LoginActivity::class.java)
        login.binding.btnCopyMac.performClick()

        val clipboard = login.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // primaryClip!! fails the test outright if the button left the clipboard empty.
        assertEquals(login.binding.tvDeviceMac.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(login.getString(R.string.login_mac_copied), ShadowToast.getTextOfLatestToast())
    }
}
