/*
 * Wraps the item_vod_audio layout: a LinearLayout root that also serves as the audio item
 * container, a selected-indicator image and an audio-name text view. inflate builds the views and
 * calls bind, which reuses the root as the container. bind then looks up selected_indicator and
 * tv_audio_name, and builds the binding only if both are found.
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

public final class ItemVodAudioBinding implements ViewBindingContract {
   @NonNull
   private final LinearLayout rootView;

   /**
    * Same object as rootView, since bind passes the root for both.
    */
   @NonNull
   public final LinearLayout itemAudioContainer;

   @NonNull
   public final ImageView selectedIndicator;

   @NonNull
   public final TextView tvAudioName;

   private ItemVodAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAudioContainer, @NonNull ImageView selectedIndicator,
      @NonNull TextView tvAudioName) {
      this.rootView = rootView;
      this.itemAudioContainer = itemAudioContainer;
      this.selectedIndicator = selectedIndicator;
      this.tvAudioName = tvAudioName;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemVodAudioBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemVodAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout parameters; attaching is done below and then requires
      // parent to be non-null.
      View root = inflater.inflate(R.layout.item_vod_audio, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemVodAudioBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         // Cast before any lookup, so a root that is not a LinearLayout fails with
         // ClassCastException rather than with the missing-view message.
         LinearLayout itemAudioContainer = (LinearLayout) rootView;

         id = R.id.selected_indicator;
         ImageView selectedIndicator = (ImageView) ViewLookup.findChildViewById(id, rootView);
         if (selectedIndicator == null) {
            break missingId;
         }

         id = R.id.tv_audio_name;
         TextView tvAudioName = (TextView) ViewLookup.findChildViewById(id, rootView);
         if (tvAudioName == null) {
            break missingId;
         }

         return new ItemVodAudioBinding((LinearLayout) rootView, itemAudioContainer,
             selectedIndicator, tvAudioName);
      }
      // id is left at the failed lookup; selected_indicator found and tv_audio_name absent, for
      // example, gives a message naming tv_audio_name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
