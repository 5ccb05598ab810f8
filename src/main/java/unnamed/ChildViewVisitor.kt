/*
 * Yields every descendant view of a ViewGroup depth-first, each child before its own children, but
 * never the group itself.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

suspend fun SequenceScope<View>.visitChildViews(group: ViewGroup) {
    for (i in 0 until group.childCount) {
        val child = group.getChildAt(i)
        yield(child)
        if (child is ViewGroup) yieldAll(sequence<View> { visitChildViews(child) })
    }
}
