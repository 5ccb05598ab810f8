/*
 * Gathers the views of the activity_vod_episodio layout, whose root is a FrameLayout, into one
 * object with a final, typed field for each of 16 child views. inflate builds the layout from
 * R.layout.activity_vod_episodio, can add it to a parent, and then hands the root to bind. bind is
 * also usable on its own for a tree the caller already holds. bind fetches and casts each child in
 * alphabetical order of id name and builds the object only if none is missing; otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.webplayer.R;

import unnamed.ViewLookup;
import unnamed.ViewBindingContract;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * The private constructor means objects come only from bind. Each field is therefore non-null, and
 * because all fields are final each keeps its view for as long as the binding is held.
 */
public final class ActivityVodEpisodioBinding implements ViewBindingContract {
    /**
     * Returned by getRoot as a FrameLayout; bind casts the view passed to it to this type.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView btnFavorite;
    /**
     * Cast to TextView in bind, so the btn_watch element in the layout must be a TextView or a
     * subclass of it.
     */
    @NonNull
    public final TextView btnWatch;
    @NonNull
    public final ImageView ivBackgroundPoster;
    @NonNull
    public final ImageView ivSeriesPoster;
    @NonNull
    public final LinearLayout llFilmographySection;
    /**
     * Also a FrameLayout, like the root, but a separate child found by its own id. It is not the
     * same object as rootView.
     */
    @NonNull
    public final FrameLayout loadingOverlay;
    @NonNull
    public final RecyclerView rvCast;
    /**
     * This and the other three RecyclerView fields are bare references. This class sets no adapter
     * or layout manager on them, so the caller must attach those before rows appear.
     */
    @NonNull
    public final RecyclerView rvEpisodes;
    @NonNull
    public final RecyclerView rvFilmography;
    @NonNull
    public final RecyclerView rvSeasons;
    @NonNull
    public final TextView tvCastLabel;
    @NonNull
    public final TextView tvCastSectionTitle;
    @NonNull
    public final TextView tvFilmographyTitle;
    @NonNull
    public final TextView tvSeriesInfo;
    @NonNull
    public final TextView tvSeriesSynopsis;
    @NonNull
    public final TextView tvSeriesTitle;

    /**
     * Only assigns the views it is given and checks none of them. bind calls it after every lookup
     * has passed its null check.
     */
    private ActivityVodEpisodioBinding(@NonNull FrameLayout rootView, @NonNull TextView btnFavorite, @NonNull TextView btnWatch, @NonNull ImageView ivBackgroundPoster, @NonNull ImageView ivSeriesPoster, @NonNull LinearLayout llFilmographySection, @NonNull FrameLayout loadingOverlay, @NonNull RecyclerView rvCast, @NonNull RecyclerView rvEpisodes, @NonNull RecyclerView rvFilmography, @NonNull RecyclerView rvSeasons, @NonNull TextView tvCastLabel, @NonNull TextView tvCastSectionTitle, @NonNull TextView tvFilmographyTitle, @NonNull TextView tvSeriesInfo, @NonNull TextView tvSeriesSynopsis, @NonNull TextView tvSeriesTitle) {
        this.rootView = rootView;
        this.btnFavorite = btnFavorite;
        this.btnWatch = btnWatch;
        this.ivBackgroundPoster = ivBackgroundPoster;
        this.ivSeriesPoster = ivSeriesPoster;
        this.llFilmographySection = llFilmographySection;
        this.loadingOverlay = loadingOverlay;
        this.rvCast = rvCast;
        this.rvEpisodes = rvEpisodes;
        this.rvFilmography = rvFilmography;
        this.rvSeasons = rvSeasons;
        this.tvCastLabel = tvCastLabel;
        this.tvCastSectionTitle = tvCastSectionTitle;
        this.tvFilmographyTitle = tvFilmographyTitle;
        this.tvSeriesInfo = tvSeriesInfo;
        this.tvSeriesSynopsis = tvSeriesSynopsis;
        this.tvSeriesTitle = tvSeriesTitle;
    }

    @Override // unnamed.ViewBindingContract
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityVodEpisodioBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching. LayoutInflater then has no container from which to
        // build the root's layout params, so the root's layout_ attributes in the XML take no
        // effect until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVodEpisodioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false in every case, so the returned view is always the
        // layout root, which is what bind expects. When a parent is given, it still supplies the
        // layout params the root gets.
        View root = inflater.inflate(R.layout.activity_vod_episodio, parent, false);
        // Attaching is done by hand after inflation, so attachToParent true with a null parent
        // throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already in parent if attaching was requested, so a missing-view exception
        // from bind leaves that partial tree attached.
        return bind(root);
    }

    @NonNull
    public static ActivityVodEpisodioBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so at any exit from the chain it holds the id that was
        // last looked up. That is the one whose null result stopped the chain.
        int id = R.id.btn_favorite;
        // Casting a null result is allowed in Java, so this line never throws for a missing view.
        // It throws ClassCastException only when a view with this id exists but is not a TextView.
        TextView btnFavorite = (TextView) ViewLookup.findChild(R.id.btn_favorite, rootView);
        if (btnFavorite != null) {
            id = R.id.btn_watch;
            TextView btnWatch = (TextView) ViewLookup.findChild(R.id.btn_watch, rootView);
            if (btnWatch != null) {
                id = R.id.iv_background_poster;
                ImageView ivBackgroundPoster = (ImageView) ViewLookup.findChild(R.id.iv_background_poster, rootView);
                if (ivBackgroundPoster != null) {
                    id = R.id.iv_series_poster;
                    // Both poster fields are ImageView and are fetched by different ids, so each
                    // must be present under its own id.
                    ImageView ivSeriesPoster = (ImageView) ViewLookup.findChild(R.id.iv_series_poster, rootView);
                    if (ivSeriesPoster != null) {
                        id = R.id.ll_filmography_section;
                        LinearLayout llFilmographySection = (LinearLayout) ViewLookup.findChild(R.id.ll_filmography_section, rootView);
                        if (llFilmographySection != null) {
                            id = R.id.loading_overlay;
                            FrameLayout loadingOverlay = (FrameLayout) ViewLookup.findChild(R.id.loading_overlay, rootView);
                            if (loadingOverlay != null) {
                                id = R.id.rv_cast;
                                RecyclerView rvCast = (RecyclerView) ViewLookup.findChild(R.id.rv_cast, rootView);
                                if (rvCast != null) {
                                    id = R.id.rv_episodes;
                                    RecyclerView rvEpisodes = (RecyclerView) ViewLookup.findChild(R.id.rv_episodes, rootView);
                                    if (rvEpisodes != null) {
                                        id = R.id.rv_filmography;
                                        RecyclerView rvFilmography = (RecyclerView) ViewLookup.findChild(R.id.rv_filmography, rootView);
                                        if (rvFilmography != null) {
                                            id = R.id.rv_seasons;
                                            RecyclerView rvSeasons = (RecyclerView) ViewLookup.findChild(R.id.rv_seasons, rootView);
                                            if (rvSeasons != null) {
                                                id = R.id.tv_cast_label;
                                                TextView tvCastLabel = (TextView) ViewLookup.findChild(R.id.tv_cast_label, rootView);
                                                if (tvCastLabel != null) {
                                                    id = R.id.tv_cast_section_title;
                                                    TextView tvCastSectionTitle = (TextView) ViewLookup.findChild(R.id.tv_cast_section_title, rootView);
                                                    if (tvCastSectionTitle != null) {
                                                        id = R.id.tv_filmography_title;
                                                        TextView tvFilmographyTitle = (TextView) ViewLookup.findChild(R.id.tv_filmography_title, rootView);
                                                        if (tvFilmographyTitle != null) {
                                                            id = R.id.tv_series_info;
                                                            TextView tvSeriesInfo = (TextView) ViewLookup.findChild(R.id.tv_series_info, rootView);
                                                            if (tvSeriesInfo != null) {
                                                                id = R.id.tv_series_synopsis;
                                                                TextView tvSeriesSynopsis = (TextView) ViewLookup.findChild(R.id.tv_series_synopsis, rootView);
                                                                if (tvSeriesSynopsis != null) {
                                                                    id = R.id.tv_series_title;
                                                                    TextView tvSeriesTitle = (TextView) ViewLookup.findChild(R.id.tv_series_title, rootView);
                                                                    if (tvSeriesTitle != null) {
                                                                        // Reached only after all 16 non-null checks pass.
                                                                        // The cast of rootView to FrameLayout throws
                                                                        // ClassCastException if the layout root is some
                                                                        // other type, even when every child was found.
                                                                        return new ActivityVodEpisodioBinding((FrameLayout) rootView, btnFavorite, btnWatch, ivBackgroundPoster, ivSeriesPoster, llFilmographySection, loadingOverlay, rvCast, rvEpisodes, rvFilmography, rvSeasons, tvCastLabel, tvCastSectionTitle, tvFilmographyTitle, tvSeriesInfo, tvSeriesSynopsis, tvSeriesTitle);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Lookups are done in a fixed order, so only the first missing id is reported. For
        // example, if both rv_cast and tv_series_title are absent, the chain stops at rv_cast and
        // id names it.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout edit that removes or renames a required id makes binding fail here with the
        // resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
