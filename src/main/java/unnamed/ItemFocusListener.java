package unnamed;

import android.view.View;

/**
 * Focus effect of a filmography card (kind 0): the focused card grows a little.
 */
public final class ItemFocusListener implements View.OnFocusChangeListener {
    public final int kind;

    public ItemFocusListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        float scale = hasFocus ? 1.08f : 1.0f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
    }
}
