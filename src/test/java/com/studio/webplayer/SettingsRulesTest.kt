/*
 * Drives the Settings screen and the app's Gson to check three rules. The first rule is the cache
 * size label after each file is added under a nested cache folder. The second is the PIN form's
 * checks while no PIN exists yet. The third is how Xtream and TMDB numbers are read when JSON
 * sends them as numbers, as text or as other types. The two screen tests each launch their own
 * activity under Robolectric, and the JSON test needs no screen.
 */
package com.studio.webplayer

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.studio.webplayer.iptv.model.LiveStream
import com.studio.webplayer.iptv.model.tmdb.TmdbPersonCastItem
import com.studio.webplayer.iptv.ui.settings.SettingsActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppConfigSupplier
import unnamed.ParentalControl

/** The rules Settings and the Xtream answers rest on: cache sizes, the PIN form, lenient numbers. */
@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest {

    @Test
    fun cacheSizeCountsNestedFilesInBinaryUnitsWithDecimalComma() {
        val settings = TestSupport.launch(SettingsActivity::class.java)
        // The files sit two folders below cacheDir, so the size only grows if the count walks into
        // subfolders.
        val nested = File(settings.cacheDir, "a/b").apply { mkdirs() }
        val sizes = mutableListOf<String>()
        // The sizes add up: 500 bytes, then 1023 bytes, both still shown in bytes. One more byte
        // makes 1024, shown as 1,0 KB. Adding 1,571,840 gives 1,572,864 bytes, exactly 1.5 × 1024
        // × 1024, shown as 1,5 MB.
        for (bytes in listOf(500, 523, 1, 1_571_840)) {
            File(nested, "f$bytes").writeBytes(ByteArray(bytes))
            sizes += settings.formatCacheSize()
        }
        assertEquals(listOf("500 B", "1023 B", "1,0 KB", "1,5 MB"), sizes)
    }

    @Test
    fun newPinNeedsFourDigitsAndNoCurrentWhileNoneIsSet() {
        val settings = TestSupport.launch(SettingsActivity::class.java)
        val error = settings.findViewById<TextView>(R.id.tvPinError)
        // Puts the same value in new and confirm, so only the length and digit rules can fail, and
        // returns the error text when it is shown.
        fun save(current: String, pin: String): String {
            listOf(R.id.etCurrentPin to current, R.id.etNewPin to pin, R.id.etConfirmPin to pin)
                .forEach { (id, value) -> settings.findViewById<EditText>(id).setText(value) }
            settings.findViewById<View>(R.id.btnPinSave).performClick()
            return if (error.visibility == View.VISIBLE) error.text.toString() else "saved"
        }
        val length = settings.getString(R.string.settings_pin_error_length)
        // Too short, a letter and empty all fail the same length check, and none of them turns a
        // PIN on.
        assertEquals(listOf(length, length, length), listOf("123", "12a4", "").map { save("", it) })
        assertFalse(ParentalControl(settings).isPinEnabled())
        // While no PIN is set the current-PIN field is not checked, so 9999 does not block the
        // save.
        assertEquals("saved", save("9999", "0420"))
        assertTrue(ParentalControl(settings).verifyPin("0420"))
    }

    @Test
    fun xtreamNumbersParseFromNumbersOrTextAndAnythingElseIsNull() {
        val gson = AppConfigSupplier.GSON.invoke() as Gson
        val channel = gson.fromJson("""{"stream_id":"101","num":3.9,"category_id":4}""", LiveStream::class.java)
        // The text "101" becomes the number 101, the float 3.9 is cut to 3, and the numeric
        // category id becomes the text "4".
        assertEquals(listOf<Any?>(101, 3, "4"), listOf(channel.streamId, channel.num, channel.categoryId))
        val odd = gson.fromJson("""{"stream_id":true,"num":"x","name":"A"}""", LiveStream::class.java)
        // A boolean id and non-numeric text become null without failing the rest of the object.
        assertEquals(listOf<Any?>(null, null, "A"), listOf(odd.streamId, odd.num, odd.name))
        val item = gson.fromJson("""{"id":7,"vote_average":"7.25"}""", TmdbPersonCastItem::class.java)
        // A rating sent as text still parses as a double.
        assertEquals(7.25, item.voteAverage!!, 0.0)
        assertNull(gson.fromJson("""{"id":7,"vote_average":[1]}""", TmdbPersonCastItem::class.java).voteAverage)
        // Quoted longs parse, a quoted decimal is cut to its whole part, and text that is no
        // number gives null.
        assertEquals(listOf<Long?>(1_719_000_000L, 3L, null),
            listOf("\"1719000000\"", "\"3.9\"", "\"n/a\"").map { gson.fromJson(it, Long::class.javaObjectType) })
    }
}
