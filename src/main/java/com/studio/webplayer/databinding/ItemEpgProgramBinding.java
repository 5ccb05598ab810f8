/*
 * Wraps the item_epg_program layout, holding its LinearLayout root and three text views found by
 * id: tvBadgeLive, tvEpgTime and tvEpgTitle. inflate builds the tree from the layout resource and
 * calls bind, which does the lookups in that order. bind builds an instance only when all three
 * are found, and otherwise fails with the missing view's resource name.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.studio.webplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBindingContract;
import unnamed.ViewLookup;

public final class ItemEpgProgramBinding implements ViewBindingContract {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView tvBadgeLive;

   @NonNull
   public final TextView tvEpgTime;

   @NonNull
   public final TextView tvEpgTitle;

   /**
    * Private, so instances come only from bind after every view has been found.
    */
   private ItemEpgProgramBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBadgeLive,
      @NonNull TextView tvEpgTime, @NonNull TextView tvEpgTitle) {
      this.rootView = rootView;
      this.tvBadgeLive = tvBadgeLive;
      this.tvEpgTime = tvEpgTime;
      this.tvEpgTitle = tvEpgTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemEpgProgramBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemEpgProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so the inflater uses parent only for layout parameters; the
      // explicit addView then requires a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.item_epg_program, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemEpgProgramBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         id = R.id.tvBadgeLive;
         TextView tvBadgeLive = (TextView) ViewLookup.findChildViewById(id, rootView);
         if (tvBadgeLive == null) {
            break missingId;
         }

         id = R.id.tvEpgTime;
         TextView tvEpgTime = (TextView) ViewLookup.findChildViewById(id, rootView);
         if (tvEpgTime == null) {
            break missingId;
         }

         id = R.id.tvEpgTitle;
         TextView tvEpgTitle = (TextView) ViewLookup.findChildViewById(id, rootView);
         if (tvEpgTitle == null) {
            break missingId;
         }

         // The root cast throws ClassCastException if the inflated top view is not a LinearLayout.
         return new ItemEpgProgramBinding((LinearLayout) rootView, tvBadgeLive, tvEpgTime,
             tvEpgTitle);
      }
      // Reached only through a break; getResourceName turns the last tried id into its full
      // resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
