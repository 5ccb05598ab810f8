/*
 * Wraps the item_vod_speed layout: a RelativeLayout root with an ivSelected image and a tvSpeed
 * text view. inflate creates the views from the layout resource and calls bind, which looks up
 * iv_selected and then tv_speed. bind returns a binding with both views and the root, or throws a
 * NullPointerException that names the first id not found.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.studio.webplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBindingContract;
import unnamed.ViewLookup;

public final class ItemVodSpeedBinding implements ViewBindingContract {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView ivSelected;

   @NonNull
   public final TextView tvSpeed;

   private ItemVodSpeedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelected,
      @NonNull TextView tvSpeed) {
      this.rootView = rootView;
      this.ivSelected = ivSelected;
      this.tvSpeed = tvSpeed;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemVodSpeedBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemVodSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the parent only shapes layout parameters; addView below attaches
      // the view and needs a non-null parent.
      View root = inflater.inflate(R.layout.item_vod_speed, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemVodSpeedBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         id = R.id.iv_selected;
         ImageView ivSelected = (ImageView) ViewLookup.findChildViewById(id, rootView);
         if (ivSelected == null) {
            break missingId;
         }

         id = R.id.tv_speed;
         TextView tvSpeed = (TextView) ViewLookup.findChildViewById(id, rootView);
         if (tvSpeed == null) {
            break missingId;
         }

         // The root cast fails with ClassCastException if the inflated top view is not a
         // RelativeLayout.
         return new ItemVodSpeedBinding((RelativeLayout) rootView, ivSelected, tvSpeed);
      }
      // id holds the lookup that returned null; iv_selected found and tv_speed absent, for
      // example, gives a message naming tv_speed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
