package unnamed

import android.view.View

/** Runs a tile's action on click; kind 0 is the tile itself, 1 its edit icon. */
class SupplierClickListener(val supplier: LazySupplier, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        supplier()
    }
}
