package unnamed;

import android.view.View;

/** The same child lookup as {@link ViewBindings#findChildViewById}, under the names some bindings use. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    public static View findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }

    public static View findChild(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }
}
