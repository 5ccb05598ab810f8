/*
 * Wraps the item_live_channel layout: a LinearLayout root with a channel icon image and text views
 * for the channel name and number. inflate creates the views from the layout resource and calls
 * bind, which looks up the three ids in the order icon, name, number. bind stops at the first null
 * lookup with a NullPointerException carrying that view's resource name. A returned binding
 * therefore holds every view, and callers use its public fields.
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

public final class ItemLiveChannelBinding implements ViewBindingContract {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView imgChannelIcon;

   @NonNull
   public final TextView tvChannelName;

   @NonNull
   public final TextView tvChannelNumber;

   /**
    * Private; bind is the only caller and passes views it has already checked for null.
    */
   private ItemLiveChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChannelIcon, @NonNull TextView tvChannelName,
      @NonNull TextView tvChannelNumber) {
      this.rootView = rootView;
      this.imgChannelIcon = imgChannelIcon;
      this.tvChannelName = tvChannelName;
      this.tvChannelNumber = tvChannelNumber;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so inflation does not attach; with attachToParent true the explicit
      // addView runs, and a null parent would throw.
      View root = inflater.inflate(R.layout.item_live_channel, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemLiveChannelBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         id = R.id.imgChannelIcon;
         ImageView imgChannelIcon = (ImageView) ViewLookup.findChildViewById(id, rootView);
         if (imgChannelIcon == null) {
            break missingId;
         }

         id = R.id.tvChannelName;
         TextView tvChannelName = (TextView) ViewLookup.findChildViewById(id, rootView);
         if (tvChannelName == null) {
            break missingId;
         }

         id = R.id.tvChannelNumber;
         TextView tvChannelNumber = (TextView) ViewLookup.findChildViewById(id, rootView);
         if (tvChannelNumber == null) {
            break missingId;
         }

         // The root cast fails with ClassCastException if the inflated top view is not a
         // LinearLayout.
         return new ItemLiveChannelBinding((LinearLayout) rootView, imgChannelIcon, tvChannelName,
             tvChannelNumber);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
