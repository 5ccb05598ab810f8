package unnamed;

import android.view.View;

/** A view binding: the generated holder of a layout's views. */
public interface ViewBindingContract {
    /** The root view of the bound layout. */
    View getRoot();
}
