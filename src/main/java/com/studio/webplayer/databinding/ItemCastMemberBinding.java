/*
 * Inflates or wraps the item_cast_member layout and keeps typed references to its LinearLayout
 * root, one ImageView and two TextViews. Both inflate overloads pass the tree to bind. bind checks
 * the three ids in order and creates a binding only when every view is present, so its public
 * fields are never null.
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

public final class ItemCastMemberBinding implements ViewBindingContract {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActorPhoto;

  @NonNull
  public final TextView tvActorCharacter;

  @NonNull
  public final TextView tvActorName;

  private ItemCastMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActorPhoto,
      @NonNull TextView tvActorCharacter, @NonNull TextView tvActorName) {
    this.rootView = rootView;
    this.ivActorPhoto = ivActorPhoto;
    this.tvActorCharacter = tvActorCharacter;
    this.tvActorName = tvActorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCastMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCastMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root, not the parent, is returned and bound. A given
    // parent only provides layout parameters.
    View root = inflater.inflate(R.layout.item_cast_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCastMemberBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Setting id before each lookup lets the code after the block report the view that ended the
    // search. Only the first absent id is named.
    missingId: {
      id = R.id.iv_actor_photo;
      ImageView ivActorPhoto = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivActorPhoto == null) {
        break missingId;
      }

      id = R.id.tv_actor_character;
      TextView tvActorCharacter = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvActorCharacter == null) {
        break missingId;
      }

      id = R.id.tv_actor_name;
      TextView tvActorName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvActorName == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ItemCastMemberBinding((LinearLayout) rootView, ivActorPhoto, tvActorCharacter,
          tvActorName);
    }
    // For example, a layout without tv_actor_name fails with a message ending in id/tv_actor_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
