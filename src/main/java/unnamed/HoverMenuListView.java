/*
 * Drop-down list for an appcompat popup menu that adds hover tracking and arrow-key submenu
 * navigation. On hover events it maps the pointer to a menu item, skipping any header rows. It
 * remembers that item in hoveredItem and tells the registered MenuItemHoverListener whenever the
 * hovered item changes. On key presses, the advance arrow opens the selected item's submenu and
 * the retreat arrow closes this menu, with the two arrows swapped in right-to-left layouts. The
 * adapter must be a MenuAdapter, possibly wrapped in a HeaderViewListAdapter.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.MenuPopupWindow;

public final class HoverMenuListView extends MenuPopupWindow.MenuDropDownListView {
    /**
     * Key that backs out of this menu; it is fixed once by the constructor from the layout
     * direction.
     */
    public final int retreatKeyCode;
    /**
     * While null, hover events skip item tracking entirely and go straight to the base class.
     */
    public MenuItemHoverListener hoverListener;
    public MenuItemImpl hoveredItem;
    /**
     * Key that opens the selected item's submenu; it is always the opposite arrow to
     * retreatKeyCode.
     */
    public final int advanceKeyCode;

    public HoverMenuListView(Context context, boolean hijackFocus) {
        super(context, hijackFocus);
        // Key codes swap for right-to-left layouts
        if (View.LAYOUT_DIRECTION_RTL == context.getResources().getConfiguration().getLayoutDirection()) {
            // In right-to-left layouts, left opens a submenu and right goes back.
            this.advanceKeyCode = KeyEvent.KEYCODE_DPAD_LEFT;
            this.retreatKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
        } else {
            this.advanceKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
            this.retreatKeyCode = KeyEvent.KEYCODE_DPAD_LEFT;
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
            // Header rows shift list positions, so their count is subtracted to get an index into
            // the menu adapter.
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerViewListAdapter.getHeadersCount();
                menuAdapter = (MenuAdapter) headerViewListAdapter.getWrappedAdapter();
            } else {
                menuAdapter = (MenuAdapter) adapter;
                headersCount = 0;
            }
            // Leaving the list, hovering no row, or landing on a
            // header or past the last item all clear the hovered item.
            if (motionEvent.getAction() == MotionEvent.ACTION_HOVER_EXIT || (pointToPosition = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY())) == -1 || (i = pointToPosition - headersCount) < 0 || i >= menuAdapter.getCount()) {
                menuItem = null;
            } else {
                // With one header row, a pointer over list position 3 maps to menu item 2;
                // position 0 gives -1 and counts as no item.
                menuItem = menuAdapter.getItem(i);
            }
            MenuItemImpl menuItem2 = this.hoveredItem;
            // Listeners hear only changes: staying on the same row sends nothing, and moving
            // between rows sends exit for the old item before enter for the new one.
            if (menuItem2 != menuItem) {
                // Both callbacks receive the menu that owns the items.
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
        // The base handling always runs, whether or not a listener is set.
        return super.onHoverEvent(motionEvent);
    }

    @Override // android.widget.AbsListView, android.view.View
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        MenuAdapter menuAdapter;
        // Rows are assumed to be ListMenuItemView; with nothing selected, both arrow keys fall
        // through to the base class.
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        if (listMenuItemView != null && keyCode == this.advanceKeyCode) {
            // The advance key is consumed even when the row is disabled or has no submenu, so the
            // base class never sees it.
            if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        }
        if (listMenuItemView != null && keyCode == this.retreatKeyCode) {
            // Selection is cleared, then the owning menu is closed with closeAllMenus set to
            // false.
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
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Passing null turns hover callbacks off.
     */
    public void setHoverListener(MenuItemHoverListener menuHoverListener) {
        this.hoverListener = menuHoverListener;
    }
}
