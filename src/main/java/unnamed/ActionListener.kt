package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.view.View

/**
 * kind picks the action on target: 7 dismisses the dialog; 6, 8, 9 and 10 (the back buttons of the
 * profile selector, search, series and movie screens) finish the activity.
 */
class ActionListener(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            7 -> (target as DialogInterface).dismiss()
            else -> (target as Activity).finish()
        }
    }
}
