/*
 * Gathers the views of the activity_vod_details layout into one object that holds a typed, final
 * reference to each of them. Callers either call inflate, which builds the layout and passes its
 * root to bind, or call bind on a view tree they already hold. bind fetches 16 child ids in
 * alphabetical order of their names and casts each to its widget type. It builds the object only
 * when every lookup is non-null; the first absent id ends the lookups with a NullPointerException
 * that names that resource. The root itself must be a RelativeLayout, and getRoot returns it.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.webplayer.R;

import unnamed.ViewLookup;
import unnamed.ViewBindingContract;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Objects are made only through bind, because the constructor is private. Every public field is
 * therefore non-null, and since all fields are final they keep pointing at the same views for the
 * life of the binding.
 */
public final class ActivityVodDetailsBinding implements ViewBindingContract {
    /**
     * Private and reachable only through getRoot, which returns it with its RelativeLayout type
     * rather than as a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Declared as TextView, so bind casts the btn_favorite view to TextView. A layout element of
     * another class under that id fails with ClassCastException rather than the missing-view
     * error.
     */
    @NonNull
    public final TextView btnFavorite;
    @NonNull
    public final TextView btnPlay;
    @NonNull
    public final ImageView ivMovieBackdrop;
    @NonNull
    public final LinearLayout llFilmographySection;
    @NonNull
    public final FrameLayout loadingOverlay;
    /**
     * Only the reference is held. Nothing here sets an adapter or layout manager, so the caller
     * must attach both before any items appear.
     */
    @NonNull
    public final RecyclerView rvCast;
    @NonNull
    public final RecyclerView rvFilmography;
    @NonNull
    public final TextView tvCastLabel;
    @NonNull
    public final TextView tvCastSectionTitle;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvFilmographyTitle;
    @NonNull
    public final TextView tvRating;
    @NonNull
    public final TextView tvSynopsis;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYear;

    /**
     * Stores views that have already been resolved and checks none of them. The non-null guarantee
     * comes from bind, which calls this only after all 16 lookups succeed.
     */
    private ActivityVodDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnFavorite, @NonNull TextView btnPlay, @NonNull ImageView ivMovieBackdrop, @NonNull LinearLayout llFilmographySection, @NonNull FrameLayout loadingOverlay, @NonNull RecyclerView rvCast, @NonNull RecyclerView rvFilmography, @NonNull TextView tvCastLabel, @NonNull TextView tvCastSectionTitle, @NonNull TextView tvCategory, @NonNull TextView tvDuration, @NonNull TextView tvFilmographyTitle, @NonNull TextView tvRating, @NonNull TextView tvSynopsis, @NonNull TextView tvTitle, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.btnFavorite = btnFavorite;
        this.btnPlay = btnPlay;
        this.ivMovieBackdrop = ivMovieBackdrop;
        this.llFilmographySection = llFilmographySection;
        this.loadingOverlay = loadingOverlay;
        this.rvCast = rvCast;
        this.rvFilmography = rvFilmography;
        this.tvCastLabel = tvCastLabel;
        this.tvCastSectionTitle = tvCastSectionTitle;
        this.tvCategory = tvCategory;
        this.tvDuration = tvDuration;
        this.tvFilmographyTitle = tvFilmographyTitle;
        this.tvRating = tvRating;
        this.tvSynopsis = tvSynopsis;
        this.tvTitle = tvTitle;
        this.tvYear = tvYear;
    }

    @Override // unnamed.ViewBindingContract
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityVodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching. With no parent,
        // LayoutInflater has no container to build layout params from, so the root's layout_
        // attributes in the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVodDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when the caller wants attaching. The parent then only
        // supplies layout params, and inflate returns the layout root rather than the parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_vod_details, parent, false);
        // If attachToParent is true, parent must not be null, because parent.addView would throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Can throw the missing-view NullPointerException from bind after the view has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityVodDetailsBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the resource id being fetched. When a null result
        // breaks the chain, the code after the nested ifs can then name the absent view. For
        // example, if btn_play is missing, id was set to R.id.btn_play just before that lookup and
        // is still that value at the throw.
        int id = R.id.btn_favorite;
        // The cast happens before the null check. A view that exists with this id but is not a
        // TextView throws ClassCastException here, and the lookups stop at that point.
        TextView btnFavorite = (TextView) ViewLookup.findChild(R.id.btn_favorite, rootView);
        if (btnFavorite != null) {
            id = R.id.btn_play;
            TextView btnPlay = (TextView) ViewLookup.findChild(R.id.btn_play, rootView);
            if (btnPlay != null) {
                id = R.id.iv_movie_backdrop;
                ImageView ivMovieBackdrop = (ImageView) ViewLookup.findChild(R.id.iv_movie_backdrop, rootView);
                if (ivMovieBackdrop != null) {
                    id = R.id.ll_filmography_section;
                    LinearLayout llFilmographySection = (LinearLayout) ViewLookup.findChild(R.id.ll_filmography_section, rootView);
                    if (llFilmographySection != null) {
                        id = R.id.loading_overlay;
                        FrameLayout loadingOverlay = (FrameLayout) ViewLookup.findChild(R.id.loading_overlay, rootView);
                        if (loadingOverlay != null) {
                            id = R.id.rv_cast;
                            RecyclerView rvCast = (RecyclerView) ViewLookup.findChild(R.id.rv_cast, rootView);
                            if (rvCast != null) {
                                id = R.id.rv_filmography;
                                RecyclerView rvFilmography = (RecyclerView) ViewLookup.findChild(R.id.rv_filmography, rootView);
                                if (rvFilmography != null) {
                                    id = R.id.tv_cast_label;
                                    TextView tvCastLabel = (TextView) ViewLookup.findChild(R.id.tv_cast_label, rootView);
                                    if (tvCastLabel != null) {
                                        id = R.id.tv_cast_section_title;
                                        TextView tvCastSectionTitle = (TextView) ViewLookup.findChild(R.id.tv_cast_section_title, rootView);
                                        if (tvCastSectionTitle != null) {
                                            id = R.id.tv_category;
                                            TextView tvCategory = (TextView) ViewLookup.findChild(R.id.tv_category, rootView);
                                            if (tvCategory != null) {
                                                id = R.id.tv_duration;
                                                TextView tvDuration = (TextView) ViewLookup.findChild(R.id.tv_duration, rootView);
                                                if (tvDuration != null) {
                                                    id = R.id.tv_filmography_title;
                                                    TextView tvFilmographyTitle = (TextView) ViewLookup.findChild(R.id.tv_filmography_title, rootView);
                                                    if (tvFilmographyTitle != null) {
                                                        id = R.id.tv_rating;
                                                        TextView tvRating = (TextView) ViewLookup.findChild(R.id.tv_rating, rootView);
                                                        if (tvRating != null) {
                                                            id = R.id.tv_synopsis;
                                                            TextView tvSynopsis = (TextView) ViewLookup.findChild(R.id.tv_synopsis, rootView);
                                                            if (tvSynopsis != null) {
                                                                id = R.id.tv_title;
                                                                TextView tvTitle = (TextView) ViewLookup.findChild(R.id.tv_title, rootView);
                                                                if (tvTitle != null) {
                                                                    id = R.id.tv_year;
                                                                    TextView tvYear = (TextView) ViewLookup.findChild(R.id.tv_year, rootView);
                                                                    if (tvYear != null) {
                                                                        // Reached only when all 16 lookups return non-null.
                                                                        // rootView is cast to RelativeLayout, so a tree
                                                                        // whose root is another type throws
                                                                        // ClassCastException even if every child was found.
                                                                        return new ActivityVodDetailsBinding((RelativeLayout) rootView, btnFavorite, btnPlay, ivMovieBackdrop, llFilmographySection, loadingOverlay, rvCast, rvFilmography, tvCastLabel, tvCastSectionTitle, tvCategory, tvDuration, tvFilmographyTitle, tvRating, tvSynopsis, tvTitle, tvYear);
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
        // Every failed null check falls through to this line with id set to the first missing view
        // in lookup order. getResourceName turns that integer into its package:type/entry form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Any id dropped or renamed in the layout fails here, at bind time, instead of showing up
        // later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
