/*
 * Inflates the activity_search layout and holds typed references to twelve of its child views plus
 * the root. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so no binding exists until every id has resolved. bind looks the ids up one at a
 * time and casts each result to its widget class. The first id that returns null stops the
 * lookups, and bind throws a NullPointerException naming that resource. All fields are final and
 * set once, so a binding stays tied to the view tree it was built from.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.webplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBindingContract;
import unnamed.ViewLookup;

public final class ActivitySearchBinding implements ViewBindingContract {
  /**
   * Private and exposed only through getRoot. bind casts the view it receives to LinearLayout, so
   * a root of any other class fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout resultsContainer;

  @NonNull
  public final RecyclerView rvChannels;

  @NonNull
  public final RecyclerView rvMovies;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final LinearLayout sectionChannels;

  @NonNull
  public final LinearLayout sectionMovies;

  @NonNull
  public final LinearLayout sectionSeries;

  @NonNull
  public final TextView tvChannelsCount;

  @NonNull
  public final TextView tvMoviesCount;

  @NonNull
  public final TextView tvSeriesCount;

  /**
   * Private so that instances come only from bind, which has already rejected a null for every
   * child argument. The argument order must match the call at the end of bind.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull EditText etSearch, @NonNull LinearLayout resultsContainer,
      @NonNull RecyclerView rvChannels, @NonNull RecyclerView rvMovies,
      @NonNull RecyclerView rvSeries, @NonNull LinearLayout sectionChannels,
      @NonNull LinearLayout sectionMovies, @NonNull LinearLayout sectionSeries,
      @NonNull TextView tvChannelsCount, @NonNull TextView tvMoviesCount,
      @NonNull TextView tvSeriesCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.resultsContainer = resultsContainer;
    this.rvChannels = rvChannels;
    this.rvMovies = rvMovies;
    this.rvSeries = rvSeries;
    this.sectionChannels = sectionChannels;
    this.sectionMovies = sectionMovies;
    this.sectionSeries = sectionSeries;
    this.tvChannelsCount = tvChannelsCount;
    this.tvMoviesCount = tvMoviesCount;
    this.tvSeriesCount = tvSeriesCount;
  }

  /**
   * Returns the same root object that bind received or that inflate produced, typed as
   * LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. With no parent, LayoutInflater does not turn the root's
   * layout_ attributes into layout params until some container adds the view.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params for the
    // root from that parent, while the attach decision is left to the next step. parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent, if requested, before the lookups run. A missing id therefore
    // throws after the view has been attached.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a break fires, id holds exactly the view
    // that was not found, and later ids are never looked up. Example: if btnBack resolves but
    // etSearch does not, the block exits with id equal to R.id.etSearch.
    missingId: {
      id = R.id.btnBack;
      // If a view with this id exists but is not an ImageView, the cast throws ClassCastException
      // instead of the NullPointerException below.
      ImageView btnBack = (ImageView) ViewLookup.findChildView(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewLookup.findChildView(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.resultsContainer;
      LinearLayout resultsContainer = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (resultsContainer == null) {
        break missingId;
      }

      id = R.id.rvChannels;
      RecyclerView rvChannels = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (rvChannels == null) {
        break missingId;
      }

      id = R.id.rvMovies;
      RecyclerView rvMovies = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (rvMovies == null) {
        break missingId;
      }

      id = R.id.rvSeries;
      RecyclerView rvSeries = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (rvSeries == null) {
        break missingId;
      }

      id = R.id.sectionChannels;
      LinearLayout sectionChannels = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (sectionChannels == null) {
        break missingId;
      }

      id = R.id.sectionMovies;
      LinearLayout sectionMovies = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (sectionMovies == null) {
        break missingId;
      }

      id = R.id.sectionSeries;
      LinearLayout sectionSeries = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (sectionSeries == null) {
        break missingId;
      }

      id = R.id.tvChannelsCount;
      TextView tvChannelsCount = (TextView) ViewLookup.findChildView(id, rootView);
      if (tvChannelsCount == null) {
        break missingId;
      }

      id = R.id.tvMoviesCount;
      TextView tvMoviesCount = (TextView) ViewLookup.findChildView(id, rootView);
      if (tvMoviesCount == null) {
        break missingId;
      }

      id = R.id.tvSeriesCount;
      TextView tvSeriesCount = (TextView) ViewLookup.findChildView(id, rootView);
      if (tvSeriesCount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The root cast happens here, after
      // the children have been checked.
      return new ActivitySearchBinding((LinearLayout) rootView, btnBack, etSearch, resultsContainer,
          rvChannels, rvMovies, rvSeries, sectionChannels, sectionMovies, sectionSeries,
          tvChannelsCount, tvMoviesCount, tvSeriesCount);
    }
    // getResourceName turns the numeric id into a package:type/entry string, which ends in
    // id/etSearch in the example above. It throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
