package unnamed

import android.view.View

/** Runs a tile's long-click action; its Boolean result says whether the click was consumed. */
class SupplierLongClickListener(val supplier: LazySupplier) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean = supplier() as Boolean
}
