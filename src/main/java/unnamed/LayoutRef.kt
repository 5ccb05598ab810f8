package unnamed

import android.widget.LinearLayout

/** Holds a profile tile that is built after the click handler that needs it. */
class LayoutRef {
    var layout: LinearLayout? = null
}
