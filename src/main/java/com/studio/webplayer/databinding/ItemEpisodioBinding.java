/*
 * Wraps the item_episodio layout, whose LinearLayout root doubles as the episode container, plus a
 * focus selector view, a thumbnail, a watched-progress bar and two text views for number and
 * title. inflate creates the tree and hands it to bind, which checks the five child ids one after
 * another. At the first null lookup bind stops with an exception naming that id. The public fields
 * are set once in the private constructor and read directly by callers.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.studio.webplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBindingContract;
import unnamed.ViewLookup;

public final class ItemEpisodioBinding implements ViewBindingContract {
   @NonNull
   private final LinearLayout rootView;

   /**
    * Refers to the same object as the root, since bind passes rootView for both.
    */
   @NonNull
   public final LinearLayout episodeContainer;

   /**
    * Typed as plain View, so bind does not cast it.
    */
   @NonNull
   public final View episodeFocusSelector;

   @NonNull
   public final ImageView ivEpisodeThumbnail;

   @NonNull
   public final ProgressBar progressWatched;

   @NonNull
   public final TextView tvEpisodeNumber;

   @NonNull
   public final TextView tvEpisodeTitle;

   private ItemEpisodioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout episodeContainer, @NonNull View episodeFocusSelector,
      @NonNull ImageView ivEpisodeThumbnail, @NonNull ProgressBar progressWatched,
      @NonNull TextView tvEpisodeNumber, @NonNull TextView tvEpisodeTitle) {
      this.rootView = rootView;
      this.episodeContainer = episodeContainer;
      this.episodeFocusSelector = episodeFocusSelector;
      this.ivEpisodeThumbnail = ivEpisodeThumbnail;
      this.progressWatched = progressWatched;
      this.tvEpisodeNumber = tvEpisodeNumber;
      this.tvEpisodeTitle = tvEpisodeTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemEpisodioBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemEpisodioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false applies the parent's layout parameters without
      // attaching; attaching happens below and then needs parent to be non-null.
      View root = inflater.inflate(R.layout.item_episodio, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemEpisodioBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         // The container is the root itself, so it needs no lookup and cannot be missing; a root
         // that is not a LinearLayout fails here with ClassCastException before any id check.
         LinearLayout episodeContainer = (LinearLayout) rootView;

         id = R.id.episode_focus_selector;
         View episodeFocusSelector = ViewLookup.findChildViewById(id, rootView);
         if (episodeFocusSelector == null) {
            break missingId;
         }

         id = R.id.iv_episode_thumbnail;
         ImageView ivEpisodeThumbnail = (ImageView) ViewLookup.findChildViewById(id, rootView);
         if (ivEpisodeThumbnail == null) {
            break missingId;
         }

         id = R.id.progress_watched;
         ProgressBar progressWatched = (ProgressBar) ViewLookup.findChildViewById(id, rootView);
         if (progressWatched == null) {
            break missingId;
         }

         id = R.id.tv_episode_number;
         TextView tvEpisodeNumber = (TextView) ViewLookup.findChildViewById(id, rootView);
         if (tvEpisodeNumber == null) {
            break missingId;
         }

         id = R.id.tv_episode_title;
         TextView tvEpisodeTitle = (TextView) ViewLookup.findChildViewById(id, rootView);
         if (tvEpisodeTitle == null) {
            break missingId;
         }

         return new ItemEpisodioBinding((LinearLayout) rootView, episodeContainer,
             episodeFocusSelector, ivEpisodeThumbnail, progressWatched, tvEpisodeNumber,
             tvEpisodeTitle);
      }
      // id still holds the id whose lookup returned null; with the selector and thumbnail found
      // but progress_watched absent, for example, the message names progress_watched.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
