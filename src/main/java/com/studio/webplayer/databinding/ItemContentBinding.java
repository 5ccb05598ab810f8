/*
 * Wraps the item_content layout: inflate builds the view tree and passes its root to bind, which
 * finds the poster image and the title text by id and keeps them in final fields alongside the
 * FrameLayout root. Callers either inflate a new item or bind an existing root, then read the
 * public fields instead of looking views up again.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.studio.webplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBindingContract;
import unnamed.ViewLookup;

public final class ItemContentBinding implements ViewBindingContract {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ImageView ivPoster;

   @NonNull
   public final TextView tvContentTitle;

   private ItemContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPoster,
      @NonNull TextView tvContentTitle) {
      this.rootView = rootView;
      this.ivPoster = ivPoster;
      this.tvContentTitle = tvContentTitle;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout parameters here, and attaching happens below, so
      // attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.item_content, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemContentBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup sets id first, so a null result breaks out with id naming the first absent
      // view; for example, a found ivPoster and an absent tvContentTitle report tvContentTitle.
      missingId: {
         id = R.id.ivPoster;
         ImageView ivPoster = (ImageView) ViewLookup.findChildViewById(id, rootView);
         if (ivPoster == null) {
            break missingId;
         }

         id = R.id.tvContentTitle;
         TextView tvContentTitle = (TextView) ViewLookup.findChildViewById(id, rootView);
         if (tvContentTitle == null) {
            break missingId;
         }

         return new ItemContentBinding((FrameLayout) rootView, ivPoster, tvContentTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
