/*
 * Builds a fresh keypad dialog on each verify call, keeping the typed digits in one StringBuilder
 * that the four dots mirror. The fourth digit or the confirm button checks the entry with
 * ParentalControl.verifyPin. On a match, accepted is set before the dialog closes, so the one
 * dismiss listener can tell success apart from the dialog simply being closed.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.studio.webplayer.R
import com.studio.webplayer.databinding.DialogPasswordBinding

/**
 * Asks the parental PIN on a numeric keypad (dialog_password) before restricted content opens.
 * onOk runs once the PIN entered matches; onCancel runs when the dialog is closed without it.
 */
class ParentalPinDialog(private val activity: Activity, private val parental: ParentalControl) {

    fun verify(onOk: () -> Any?, onCancel: () -> Any?) {
        val binding = DialogPasswordBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Dialog_Alert)
            .setView(binding.root)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val entered = StringBuilder()
        val dots = listOf(binding.dot1, binding.dot2, binding.dot3, binding.dot4)
        var accepted = false
        fun showDots() {
            dots.forEachIndexed { i, dot ->
                dot.setBackgroundResource(if (i < entered.length) R.drawable.dot_active else R.drawable.dot_inactive)
            }
        }
        fun confirm() {
            if (parental.verifyPin(entered.toString())) {
                // The dismiss listener also runs after this dismiss; with accepted set, it skips
                // onCancel.
                accepted = true
                dialog.dismiss()
                onOk()
            } else {
                // A wrong PIN empties the entry, so the next four digits start over.
                entered.setLength(0)
                showDots()
                binding.tvSubtitle.text = "PIN incorreto"
            }
        }

        val digits = listOf(binding.btn0, binding.btn1, binding.btn2, binding.btn3, binding.btn4,
            binding.btn5, binding.btn6, binding.btn7, binding.btn8, binding.btn9)
        // The list index is the digit itself, so btn0 appends 0 and btn7 appends 7.
        digits.forEachIndexed { digit, button ->
            button.setOnClickListener {
                // Entry is capped at the dot count of four, and extra presses are ignored.
                if (entered.length < dots.size) {
                    entered.append(digit)
                    showDots()
                    if (entered.length == dots.size) confirm()
                }
            }
        }
        binding.btnClear.setOnClickListener {
            if (entered.isNotEmpty()) entered.setLength(entered.length - 1)
            showDots()
        }
        binding.btnConfirm.setOnClickListener { confirm() }
        dialog.setOnDismissListener { if (!accepted) onCancel() }
        dialog.show()
        // Focus starts on a digit key so that arrow-key navigation begins on the keypad.
        binding.btn1.requestFocus()
    }

    /** Same as verify, under the name the Java callers use. */
    fun show(onOk: () -> Any?, onCancel: () -> Any?) = verify(onOk, onCancel)
}
