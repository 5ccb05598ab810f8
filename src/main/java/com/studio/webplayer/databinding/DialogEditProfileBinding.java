/*
 * Inflates or wraps the dialog_edit_profile layout and keeps typed references to its ScrollView
 * root and five child views, so callers use fields instead of repeated lookups. Both inflate
 * overloads end in bind, the one place where the views are looked up and checked. A caller that
 * already holds an inflated tree can call bind directly. An instance is built only after every
 * lookup succeeds, so each public field is non-null for the life of the binding.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.webplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBindingContract;
import unnamed.ViewBindings;

public final class DialogEditProfileBinding implements ViewBindingContract {
  /**
   * Kept private and reached through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDeleteProfile;

  @NonNull
  public final ImageView ivCurrentAvatar;

  @NonNull
  public final RecyclerView rvAvatars;

  @NonNull
  public final TextView tvProfileName;

  /**
   * Private, so bind is the only way to get an instance, and the non-null fields depend on its
   * checks.
   */
  private DialogEditProfileBinding(@NonNull ScrollView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDeleteProfile, @NonNull ImageView ivCurrentAvatar,
      @NonNull RecyclerView rvAvatars, @NonNull TextView tvProfileName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeleteProfile = btnDeleteProfile;
    this.ivCurrentAvatar = ivCurrentAvatar;
    this.rvAvatars = rvAvatars;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, so its root
    // layout_ attributes have no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout parameters, and
    // attaching is done by hand below, so bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_edit_profile, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left, id still holds that view's id. Lookups run in field order, and only the first absent
    // view is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete_profile;
      TextView btnDeleteProfile = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnDeleteProfile == null) {
        break missingId;
      }

      id = R.id.iv_current_avatar;
      ImageView ivCurrentAvatar = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivCurrentAvatar == null) {
        break missingId;
      }

      id = R.id.rv_avatars;
      RecyclerView rvAvatars = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvAvatars == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvProfileName == null) {
        break missingId;
      }

      // This is reached only when all five lookups found a view. The cast throws
      // ClassCastException if the layout's top element is not a ScrollView.
      return new DialogEditProfileBinding((ScrollView) rootView, btnCancel, btnDeleteProfile,
          ivCurrentAvatar, rvAvatars, tvProfileName);
    }
    // getResourceName gives the full package:type/entry form, so a layout missing the avatar list
    // yields a name ending in id/rv_avatars.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
