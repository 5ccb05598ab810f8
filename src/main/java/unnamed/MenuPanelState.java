/*
 * Mutable holder for one menu panel: its ids, views, menu builder and presenter, state flags and a
 * saved Bundle. It has no behavior, and every field starts at the Java default.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuView;

public final class MenuPanelState {
   public int background;
   public View expandedView;
   public int featureId;
   public View iconView;
   public int iconRes;
   public boolean isHandled;
   public boolean isOpen;
   public boolean isSelected;
   public boolean isExpanded;
   public boolean isPrepared;
   public MenuView menuView;
   public MenuBuilder menuBuilder;
   public ListMenuPresenter menuPresenter;
   public int panelId;
   public Bundle frozenState;
}
