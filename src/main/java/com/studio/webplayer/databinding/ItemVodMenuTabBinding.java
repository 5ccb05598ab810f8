/*
 * Wraps the item_vod_menu_tab layout, whose root is the menu-item TextView itself; bind casts that
 * root once and stores it both as the root and as tvMenuItem.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.studio.webplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBindingContract;

public final class ItemVodMenuTabBinding implements ViewBindingContract {
   @NonNull
   private final TextView rootView;

   @NonNull
   public final TextView tvMenuItem;

   private ItemVodMenuTabBinding(@NonNull TextView rootView, @NonNull TextView tvMenuItem) {
      this.rootView = rootView;
      this.tvMenuItem = tvMenuItem;
   }

   @Override
   @NonNull
   public TextView getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemVodMenuTabBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemVodMenuTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent is used for layout parameters only; with attachToParent true, addView runs and
      // parent must be non-null.
      View root = inflater.inflate(R.layout.item_vod_menu_tab, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemVodMenuTabBinding bind(@NonNull View rootView) {
      // There are no child ids to check, so a null root is the only failure reported with a custom
      // message; a non-TextView root throws ClassCastException below.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      TextView tvMenuItem = (TextView) rootView;

      return new ItemVodMenuTabBinding((TextView) rootView, tvMenuItem);
   }
}
