/*
 * Wraps the item_season layout, whose root is itself the season-name TextView, so there is no
 * child lookup: bind casts the root and stores it in both fields.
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

public final class ItemSeasonBinding implements ViewBindingContract {
   @NonNull
   private final TextView rootView;

   @NonNull
   public final TextView tvSeasonName;

   private ItemSeasonBinding(@NonNull TextView rootView, @NonNull TextView tvSeasonName) {
      this.rootView = rootView;
      this.tvSeasonName = tvSeasonName;
   }

   @Override
   @NonNull
   public TextView getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent gives layout parameters only; attachToParent true then adds the view and needs a
      // non-null parent.
      View root = inflater.inflate(R.layout.item_season, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemSeasonBinding bind(@NonNull View rootView) {
      // With no lookup to fail, this null check is the only missing-view case, and its message
      // names rootView.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // Same object as the root; a root that is not a TextView throws ClassCastException here.
      TextView tvSeasonName = (TextView) rootView;

      return new ItemSeasonBinding((TextView) rootView, tvSeasonName);
   }
}
