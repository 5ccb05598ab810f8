/*
 * Inflates the activity_vod_browser layout and holds typed references to eight of its child views
 * plus the root. Each inflate overload builds the view tree and passes it to bind. bind resolves
 * the ids in a fixed order, casts each result and calls the private constructor only once none is
 * null. Otherwise it throws with the name of the first missing id.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.webplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBindingContract;
import unnamed.ViewLookup;

public final class ActivityVodBrowserBinding implements ViewBindingContract {
  /**
   * Comes from a LinearLayout cast in bind, so the layout's root must be a LinearLayout or a
   * subclass of one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout here, so this layout must put the btnBack id on a LinearLayout for the
   * cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCategoriesHeader;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after its null checks, can create an instance. The argument order
   * must match the call at the end of bind.
   */
  private ActivityVodBrowserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull EditText etSearch, @NonNull ProgressBar progressLoading,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvContent,
      @NonNull TextView tvCategoriesHeader, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.progressLoading = progressLoading;
    this.rvCategories = rvCategories;
    this.rvContent = rvContent;
    this.tvCategoriesHeader = tvCategoriesHeader;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVodBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for building layout params, with attachToRoot false.
   * When attachToParent is true, addView is called on parent, so parent must then be non-null.
   */
  @NonNull
  public static ActivityVodBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vod_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated layouts get the same missing-view check as views
    // bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityVodBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is assigned before every lookup, a break leaves it holding the failing view.
    // Example: if btnBack, etSearch and progressLoading resolve but rvCategories does not, id is
    // R.id.rvCategories and the last four ids are never looked up.
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewLookup.findChildView(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      // A view with this id but of another class makes the cast throw ClassCastException, which is
      // not caught here.
      ProgressBar progressLoading = (ProgressBar) ViewLookup.findChildView(id, rootView);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvCategoriesHeader;
      TextView tvCategoriesHeader = (TextView) ViewLookup.findChildView(id, rootView);
      if (tvCategoriesHeader == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewLookup.findChildView(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewLookup.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded. The root is cast after the children.
      return new ActivityVodBrowserBinding((LinearLayout) rootView, btnBack, etSearch,
          progressLoading, rvCategories, rvContent, tvCategoriesHeader, tvCount, tvTitle);
    }
    // Turns the id into a package:type/entry string, so the message ends in id/rvCategories in the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
