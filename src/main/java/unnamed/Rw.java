package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.MenuPopupWindow;

/**
 * Menu list that reports hover changes to a listener and uses left and right keys to open a
 * submenu or hand control back.
 */
public final class Rw extends MenuPopupWindow.MenuDropDownListView {
    public final int downKeyCode;
    public MenuItemHoverListener hoverListener;
    public MenuItemImpl hoveredItem;
    public final int upKeyCode;

    public Rw(Context context, boolean z) {
        super(context, z);
        // Key codes swap for right-to-left layouts
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            // 21 is KEYCODE_DPAD_LEFT and 22 is KEYCODE_DPAD_RIGHT. In right-to-left layouts, left
            // opens a submenu and right goes back.
            this.upKeyCode = 21;
            this.downKeyCode = 22;
        } else {
            this.upKeyCode = 22;
            this.downKeyCode = 21;
        }
    }

    @Override // android.view.View
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        int headersCount;
        int pointToPosition;
        int i;
        MenuItemImpl menuItem;
        if (this.hoverListener != null) {
            ListAdapter adapter = getAdapter();
            MenuAdapter menuAdapter;
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerViewListAdapter.getHeadersCount();
                menuAdapter = (MenuAdapter) headerViewListAdapter.getWrappedAdapter();
            } else {
                menuAdapter = (MenuAdapter) adapter;
                headersCount = 0;
            }
            // Action 10 is ACTION_HOVER_EXIT. Leaving the list, hovering no row, or landing on a
            // header or past the last item all clear the hovered item.
            if (motionEvent.getAction() == 10 || (pointToPosition = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY())) == -1 || (i = pointToPosition - headersCount) < 0 || i >= menuAdapter.getCount()) {
                menuItem = null;
            } else {
                menuItem = menuAdapter.getItem(i);
            }
            MenuItemImpl menuItem2 = this.hoveredItem;
            // Exit is reported for the old item before enter for the new one, and only when the
            // hovered item actually changes.
            if (menuItem2 != menuItem) {
                MenuBuilder menuPresenter = menuAdapter.getAdapterMenu();
                if (menuItem2 != null) {
                    this.hoverListener.onItemHoverExit(menuPresenter, menuItem2);
                }
                this.hoveredItem = menuItem;
                if (menuItem != null) {
                    this.hoverListener.onItemHoverEnter(menuPresenter, menuItem);
                }
            }
        }
        return super.onHoverEvent(motionEvent);
    }

    @Override // android.widget.AbsListView, android.view.View
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        MenuAdapter menuAdapter;
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        if (listMenuItemView != null && i == this.upKeyCode) {
            if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            // The key is consumed even when the item is disabled or has no submenu.
            return true;
        }
        if (listMenuItemView != null && i == this.downKeyCode) {
            // The selection is cleared first, and the key is always consumed on this path.
            setSelection(-1);
            ListAdapter adapter = getAdapter();
            if (adapter instanceof HeaderViewListAdapter) {
                menuAdapter = (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            } else {
                menuAdapter = (MenuAdapter) adapter;
            }
            menuAdapter.getAdapterMenu().close(false);
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    public void setHoverListener(MenuItemHoverListener menuHoverListener) {
        this.hoverListener = menuHoverListener;
    }
}
