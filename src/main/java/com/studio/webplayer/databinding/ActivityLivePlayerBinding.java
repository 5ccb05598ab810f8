/*
 * Binds the live-player screen's views from the activity_live_player layout into sixteen final
 * fields, among them the player surface, four control buttons, channel labels and program details.
 * inflate builds the tree and delegates to bind. bind resolves every child by ID in a fixed order,
 * stops at the first one it cannot find, and otherwise passes them all to the private constructor.
 * The result is immutable, and nothing in it depends on call order after bind returns.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.studio.webplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBindingContract;
import unnamed.ViewBindings;

public final class ActivityLivePlayerBinding implements ViewBindingContract {
  /**
   * Top-level view of the layout, returned by getRoot; the other fields are descendants resolved
   * from it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four control buttons are typed as FrameLayout, not Button, so click handling is set on the
   * container view.
   */
  @NonNull
  public final FrameLayout btnAspectRatio;

  @NonNull
  public final FrameLayout btnChannelList;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final FrameLayout btnPip;

  @NonNull
  public final ImageView imgChannelLogo;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final ProgressBar progressProgram;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvChannelNumber;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvProgramDescription;

  @NonNull
  public final TextView tvProgramTimeEnd;

  @NonNull
  public final TextView tvProgramTimeStart;

  @NonNull
  public final TextView tvProgramTitle;

  /**
   * Only bind calls this, after every view is known to be non-null, so each public field can be
   * read without a null check.
   */
  private ActivityLivePlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnAspectRatio, @NonNull FrameLayout btnChannelList,
      @NonNull FrameLayout btnClose, @NonNull FrameLayout btnPip,
      @NonNull ImageView imgChannelLogo, @NonNull FrameLayout overlayContainer,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressLoading,
      @NonNull ProgressBar progressProgram, @NonNull TextView tvChannelName,
      @NonNull TextView tvChannelNumber, @NonNull TextView tvClock,
      @NonNull TextView tvProgramDescription, @NonNull TextView tvProgramTimeEnd,
      @NonNull TextView tvProgramTimeStart, @NonNull TextView tvProgramTitle) {
    this.rootView = rootView;
    this.btnAspectRatio = btnAspectRatio;
    this.btnChannelList = btnChannelList;
    this.btnClose = btnClose;
    this.btnPip = btnPip;
    this.imgChannelLogo = imgChannelLogo;
    this.overlayContainer = overlayContainer;
    this.playerView = playerView;
    this.progressLoading = progressLoading;
    this.progressProgram = progressProgram;
    this.tvChannelName = tvChannelName;
    this.tvChannelNumber = tvChannelNumber;
    this.tvClock = tvClock;
    this.tvProgramDescription = tvProgramDescription;
    this.tvProgramTimeEnd = tvProgramTimeEnd;
    this.tvProgramTimeStart = tvProgramTimeStart;
    this.tvProgramTitle = tvProgramTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the view detached; the caller is responsible for attaching getRoot.
   */
  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here even when a parent is given: the parent only supplies layout
    // params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_live_player, parent, false);
    // If attachToParent is true and parent is null, addView throws, so callers must supply a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so every lookup searches this tree only.
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayerBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that when a lookup breaks out, this is the exact
    // ID to report.
    int id;
    // A labeled block rather than a chain of nested ifs: any null lookup jumps straight to the
    // error after the block, skipping the return.
    missingId: {
      id = R.id.btnAspectRatio;
      // The cast requires btnAspectRatio to be a FrameLayout in the layout; a mismatch throws
      // ClassCastException, not the missing-view error.
      FrameLayout btnAspectRatio = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (btnAspectRatio == null) {
        break missingId;
      }

      id = R.id.btnChannelList;
      FrameLayout btnChannelList = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (btnChannelList == null) {
        break missingId;
      }

      id = R.id.btnClose;
      FrameLayout btnClose = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPip;
      FrameLayout btnPip = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (btnPip == null) {
        break missingId;
      }

      id = R.id.imgChannelLogo;
      ImageView imgChannelLogo = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imgChannelLogo == null) {
        break missingId;
      }

      id = R.id.overlayContainer;
      FrameLayout overlayContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(id, rootView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = (ProgressBar) ViewBindings.findChildViewById(id, rootView);
      if (progressLoading == null) {
        break missingId;
      }

      // Two progress bars are bound separately: progressLoading and progressProgram are distinct
      // IDs, and swapping them in the layout would go unnoticed here, since both casts succeed.
      id = R.id.progressProgram;
      ProgressBar progressProgram = (ProgressBar) ViewBindings.findChildViewById(id, rootView);
      if (progressProgram == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvChannelNumber;
      TextView tvChannelNumber = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvChannelNumber == null) {
        break missingId;
      }

      id = R.id.tvClock;
      TextView tvClock = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tvProgramDescription;
      TextView tvProgramDescription = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvProgramDescription == null) {
        break missingId;
      }

      id = R.id.tvProgramTimeEnd;
      TextView tvProgramTimeEnd = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvProgramTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvProgramTimeStart;
      TextView tvProgramTimeStart = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvProgramTimeStart == null) {
        break missingId;
      }

      id = R.id.tvProgramTitle;
      TextView tvProgramTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvProgramTitle == null) {
        break missingId;
      }

      // All sixteen views were found; the root is cast to FrameLayout, so the layout's outermost
      // element must be one.
      return new ActivityLivePlayerBinding((FrameLayout) rootView, btnAspectRatio, btnChannelList,
          btnClose, btnPip, imgChannelLogo, overlayContainer, playerView, progressLoading,
          progressProgram, tvChannelName, tvChannelNumber, tvClock, tvProgramDescription,
          tvProgramTimeEnd, tvProgramTimeStart, tvProgramTitle);
    }
    // Only reached after a break, when id names the first missing view in lookup order;
    // getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that resource name, so it points to the one view
    // to add back to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
