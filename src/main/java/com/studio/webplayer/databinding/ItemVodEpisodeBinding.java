/*
 * Wraps the item_vod_episode layout: a RelativeLayout root that doubles as the episode item
 * container, a playing-indicator image and an episode-name text view. inflate creates the view
 * tree from the layout resource and hands the root to bind, which takes the container from the
 * root. bind then looks up playing_indicator and tv_episode_name in that order, and returns a
 * binding only when both exist.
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

public final class ItemVodEpisodeBinding implements ViewBindingContract {
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Refers to the same RelativeLayout as rootView.
    */
   @NonNull
   public final RelativeLayout itemEpisodeContainer;

   @NonNull
   public final ImageView playingIndicator;

   @NonNull
   public final TextView tvEpisodeName;

   private ItemVodEpisodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemEpisodeContainer, @NonNull ImageView playingIndicator,
      @NonNull TextView tvEpisodeName) {
      this.rootView = rootView;
      this.itemEpisodeContainer = itemEpisodeContainer;
      this.playingIndicator = playingIndicator;
      this.tvEpisodeName = tvEpisodeName;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemVodEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemVodEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the parent only provides layout parameters; the explicit addView
      // needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.item_vod_episode, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemVodEpisodeBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         // Needs no lookup since it is the root; a root of another type throws ClassCastException
         // here.
         RelativeLayout itemEpisodeContainer = (RelativeLayout) rootView;

         id = R.id.playing_indicator;
         ImageView playingIndicator = (ImageView) ViewLookup.findChildViewById(id, rootView);
         if (playingIndicator == null) {
            break missingId;
         }

         id = R.id.tv_episode_name;
         TextView tvEpisodeName = (TextView) ViewLookup.findChildViewById(id, rootView);
         if (tvEpisodeName == null) {
            break missingId;
         }

         return new ItemVodEpisodeBinding((RelativeLayout) rootView, itemEpisodeContainer,
             playingIndicator, tvEpisodeName);
      }
      // Only reached through a break, with id holding the first id whose lookup returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
