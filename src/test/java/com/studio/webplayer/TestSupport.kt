package com.studio.webplayer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.studio.webplayer.iptv.api.StudioLib
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import unnamed.ApiConfig
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the tests share: the stub servers, running the main looper while work finishes, screens. */
object TestSupport {

    /** Starts the servers of stubs/ and points the app's settings at them. */
    fun startStubs() = stubs.Stubs.start()

    /** The stubs' active account logged in, saved as the login saves it. */
    fun loginSession(): stubs.XtreamServer.User {
        startStubs()
        val user = stubs.Stubs.activeUser()
        val auth = runBlocking { StudioLib.instance.authenticate(stubs.Stubs.xtreamUrl(), user.username(), user.password()) }
        ApiConfig(RuntimeEnvironment.getApplication(), 1)
            .saveSession(stubs.Stubs.xtreamUrl(), user.username(), user.password(), stubs.Stubs.resellerCode(), auth)
        return user
    }

    /**
     * Runs the main looper, moving its clock on in small steps, until [condition] holds. Work on
     * the IO dispatcher runs on real threads meanwhile; the wait ends with an error after [timeoutMs].
     */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met in $timeoutMs ms")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Runs the main looper for [millis] of its clock, letting real threads work meanwhile. */
    fun runFor(millis: Long) {
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            left -= 50
        }
    }

    /** Waits for [from] to start an activity and returns the intent it started it with. */
    fun awaitStarted(from: Activity, timeoutMs: Long = 15_000): Intent {
        var intent: Intent? = null
        waitUntil(timeoutMs) { intent = shadowOf(from).nextStartedActivity; intent != null }
        return intent!!
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type)).setup().get()

    /** Follows an intent that one screen started to the screen it names. */
    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The texts a user sees on the screen: every shown TextView with text, in layout order. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }
}
