/*
 * Holds direct references to the live-channels screen's views, resolved once from the
 * activity_live_channels layout. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each of the twelve child views by ID and hands them, with the root, to
 * the private constructor. Callers then read the final fields instead of searching the tree again,
 * and a missing view makes bind throw rather than return a partly filled object.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.studio.webplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBindingContract;
import unnamed.ViewBindings;

public final class ActivityLiveChannelsBinding implements ViewBindingContract {
  /**
   * Root of the inflated tree, kept private and reached through getRoot, which returns it typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout columnsOverlay;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgEpgChannelIcon;

  @NonNull
  public final PlayerView playerViewBg;

  @NonNull
  public final ProgressBar progressEpg;

  @NonNull
  public final ProgressBar progressPlayer;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvChannels;

  @NonNull
  public final RecyclerView rvEpg;

  @NonNull
  public final TextView tvEpgChannelName;

  @NonNull
  public final TextView tvEpgEmpty;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityLiveChannelsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull LinearLayout columnsOverlay, @NonNull EditText etSearch,
      @NonNull ImageView imgEpgChannelIcon, @NonNull PlayerView playerViewBg,
      @NonNull ProgressBar progressEpg, @NonNull ProgressBar progressPlayer,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvChannels,
      @NonNull RecyclerView rvEpg, @NonNull TextView tvEpgChannelName,
      @NonNull TextView tvEpgEmpty) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.columnsOverlay = columnsOverlay;
    this.etSearch = etSearch;
    this.imgEpgChannelIcon = imgEpgChannelIcon;
    this.playerViewBg = playerViewBg;
    this.progressEpg = progressEpg;
    this.progressPlayer = progressPlayer;
    this.rvCategories = rvCategories;
    this.rvChannels = rvChannels;
    this.rvEpg = rvEpg;
    this.tvEpgChannelName = tvEpgChannelName;
    this.tvEpgEmpty = tvEpgEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach, the caller must place getRoot into the window or hierarchy
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityLiveChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view, and the attach is done separately below.
    View root = inflater.inflate(R.layout.activity_live_channels, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveChannelsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message then names.
    int id;
    // Lookups run in a fixed order and leave the block at the first null: if btnBack is found but
    // columnsOverlay is not, id equals R.id.columnsOverlay and only that view is reported, even if
    // later ones are missing too.
    missingId: {
      id = R.id.btnBack;
      // Each cast assumes the layout puts this ID on a view of the cast type; any other type fails
      // here with ClassCastException instead of the missing-view error.
      LinearLayout btnBack = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.columnsOverlay;
      LinearLayout columnsOverlay = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (columnsOverlay == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgEpgChannelIcon;
      ImageView imgEpgChannelIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imgEpgChannelIcon == null) {
        break missingId;
      }

      id = R.id.playerViewBg;
      PlayerView playerViewBg = (PlayerView) ViewBindings.findChildViewById(id, rootView);
      if (playerViewBg == null) {
        break missingId;
      }

      id = R.id.progressEpg;
      ProgressBar progressEpg = (ProgressBar) ViewBindings.findChildViewById(id, rootView);
      if (progressEpg == null) {
        break missingId;
      }

      id = R.id.progressPlayer;
      ProgressBar progressPlayer = (ProgressBar) ViewBindings.findChildViewById(id, rootView);
      if (progressPlayer == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvChannels;
      RecyclerView rvChannels = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvChannels == null) {
        break missingId;
      }

      id = R.id.rvEpg;
      RecyclerView rvEpg = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvEpg == null) {
        break missingId;
      }

      id = R.id.tvEpgChannelName;
      TextView tvEpgChannelName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEpgChannelName == null) {
        break missingId;
      }

      id = R.id.tvEpgEmpty;
      TextView tvEpgEmpty = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEpgEmpty == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast requires the layout's top
      // element to be a FrameLayout.
      return new ActivityLiveChannelsBinding((FrameLayout) rootView, btnBack, columnsOverlay,
          etSearch, imgEpgChannelIcon, playerViewBg, progressEpg, progressPlayer, rvCategories,
          rvChannels, rvEpg, tvEpgChannelName, tvEpgEmpty);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here as a NullPointerException that names the view surfaces a layout mismatch at
    // bind time rather than at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
