/*
 * Inflates or wraps the item_actor_movie layout and keeps typed references to its LinearLayout
 * root and five children: an ImageView, a nested LinearLayout and three TextViews. Both inflate
 * overloads end in bind. bind checks each id in turn and constructs the binding only when all are
 * found, so the public fields are never null on a returned instance.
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
import unnamed.ViewBindings;

public final class ItemActorMovieBinding implements ViewBindingContract {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  /**
   * bind looks this up separately from tvRating, so both ids are required on their own, and
   * removing either one makes binding fail.
   */
  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final TextView tvMediaType;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  private ItemActorMovieBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoster,
      @NonNull LinearLayout llRating, @NonNull TextView tvMediaType, @NonNull TextView tvRating,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.llRating = llRating;
    this.tvMediaType = tvMediaType;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActorMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ width and height attributes are not applied during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActorMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated item root is what bind receives. A non-null
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_actor_movie, parent, false);
    // When this is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActorMovieBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // id is updated before each lookup, so leaving the block early keeps the id of the first view
    // not found. Later views are then not checked.
    missingId: {
      id = R.id.iv_poster;
      ImageView ivPoster = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ll_rating;
      LinearLayout llRating = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.tv_media_type;
      TextView tvMediaType = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMediaType == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemActorMovieBinding((LinearLayout) rootView, ivPoster, llRating, tvMediaType,
          tvRating, tvTitle);
    }
    // A missing tv_media_type, for instance, gives a message ending in id/tv_media_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
