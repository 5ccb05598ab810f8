/*
 * Inflates or wraps the item_channel layout and keeps typed references to its LinearLayout root,
 * an ImageView and a TextView. Both inflate overloads end in bind, which returns a binding only
 * when both ids are found under the root. Otherwise it throws with the first missing id's resource
 * name.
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

public final class ItemChannelBinding implements ViewBindingContract {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final TextView tvChannelName;

  private ItemChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChannelIcon,
      @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.ivChannelIcon = ivChannelIcon;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets the item's own root. Attaching happens below
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // id is set before each lookup so that a break leaves it holding the id of the absent view.
    missingId: {
      id = R.id.ivChannelIcon;
      ImageView ivChannelIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvChannelName == null) {
        break missingId;
      }

      // Both views exist at this point, and the root cast throws ClassCastException if the top
      // element is not a LinearLayout.
      return new ItemChannelBinding((LinearLayout) rootView, ivChannelIcon, tvChannelName);
    }
    // A missing ivChannelIcon, for example, produces a name ending in id/ivChannelIcon, and
    // tvChannelName is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
