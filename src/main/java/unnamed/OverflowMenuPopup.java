package unnamed;

import android.content.Context;
import android.view.View;

import com.studio.webplayer.R;

public final class OverflowMenuPopup
extends
androidx.appcompat.view.menu.i
{
    public OverflowMenuPopup(
            ActionMenuController owner,
            Context context,
            PopupSubMenu menu,
            View anchorView
    ) {
        super(R.attr.actionOverflowMenuStyle, 0, menu, context, anchorView, false);
        this.owner = owner;

        // Items not shown as action buttons anchor to the overflow button, or to the menu view
        // when there is no overflow button.
        if (!menu.item.isActionButton()) {
            View overflowButton = owner.overflowButton;
            this.f = overflowButton == null ? (View) owner.menuView : overflowButton;
        }

        // hand the owner's callback on, also to a popup that already exists
        PopupPresenterCallback callback = owner.popupCallback;
        this.i = callback;
        androidx.appcompat.view.menu.j popup = this.j;
        if (popup != null) {
            popup.j(callback);
        }
    }

    @Override
    public final void c() {
        // The owner's reference to this popup is cleared before the superclass handling runs.
        this.owner.actionButtonPopup = null;
        super.c();
    }

    public final ActionMenuController owner;
}
