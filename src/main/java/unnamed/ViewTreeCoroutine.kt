package unnamed

import android.view.View
import android.view.ViewGroup

// Yields the view itself, then every view below it when it is a group.
suspend fun SequenceScope<View>.viewTreeCoroutine(view: View) {
    yield(view)
    if (view is ViewGroup) {
        // Children are produced lazily, only as the outer sequence is consumed.
        yieldAll(iterator { visitChildViews(view) })
    }
}
