/*
 * Binds the profile selector's back button and profiles container from activity_profile_selector.
 * inflate builds the layout and calls bind, which requires both views and the FrameLayout root
 * before constructing the object.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.studio.webplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBindingContract;
import unnamed.ViewBindings;

public final class ActivityProfileSelectorBinding implements ViewBindingContract {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * A LinearLayout that callers fill with profile views; this binding only holds the reference.
   */
  @NonNull
  public final LinearLayout profilesContainer;

  private ActivityProfileSelectorBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout profilesContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.profilesContainer = profilesContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout params.
    View root = inflater.inflate(R.layout.activity_profile_selector, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout uses snake_case IDs (btn_back, profiles_container), mapped here to the
      // camelCase fields.
      id = R.id.btn_back;
      // btnBack here is an ImageView, unlike the LinearLayout of the same name in the
      // live-channels binding.
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.profiles_container;
      LinearLayout profilesContainer = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (profilesContainer == null) {
        break missingId;
      }

      // Root must be a FrameLayout for this cast to succeed.
      return new ActivityProfileSelectorBinding((FrameLayout) rootView, btnBack, profilesContainer);
    }
    // Names the first missing ID: btn_back if both are missing, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
