/*
 * Wraps the item_vod_poster layout: a LinearLayout root with a poster image and a name text view.
 * inflate builds the tree from the layout resource and passes it to bind, which looks up imgPoster
 * and then tvName. bind either returns a binding holding all three views or throws with the
 * missing view's resource name.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.studio.webplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBindingContract;
import unnamed.ViewLookup;

public final class ItemVodPosterBinding implements ViewBindingContract {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView imgPoster;

   @NonNull
   public final TextView tvName;

   private ItemVodPosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPoster,
      @NonNull TextView tvName) {
      this.rootView = rootView;
      this.imgPoster = imgPoster;
      this.tvName = tvName;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemVodPosterBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemVodPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout parameters only; attaching is explicit below and then needs a
      // non-null parent.
      View root = inflater.inflate(R.layout.item_vod_poster, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemVodPosterBinding bind(@NonNull View rootView) {
      int id;
      // Each id is assigned before its lookup, so when a break leaves the block, id names the
      // absent view; imgPoster found and tvName absent, for example, reports tvName.
      missingId: {
         id = R.id.imgPoster;
         ImageView imgPoster = (ImageView) ViewLookup.findChildViewById(id, rootView);
         if (imgPoster == null) {
            break missingId;
         }

         id = R.id.tvName;
         TextView tvName = (TextView) ViewLookup.findChildViewById(id, rootView);
         if (tvName == null) {
            break missingId;
         }

         return new ItemVodPosterBinding((LinearLayout) rootView, imgPoster, tvName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
