package unnamed

import android.view.View

/**
 * A MediaListAdapter row click: hands the row's item to the adapter's handler (its payload). The
 * code tells the row kinds apart (0 cast, 1 channel, 2 movie, 6 series, 7 series poster, 8 movie
 * poster); every kind hands the item on the same way.
 */
class ItemClickListener(
    val code: Int,
    val owner: MediaListAdapter,
    val item: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        @Suppress("UNCHECKED_CAST")
        (owner.payload as (Any?) -> Any?).invoke(item)
    }
}
