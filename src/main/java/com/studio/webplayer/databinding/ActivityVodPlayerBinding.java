/*
 * Gathers the 25 child views of the activity_vod_player layout into one object of final, typed
 * fields, with a FrameLayout as the root. The layout holds a media3 PlayerView, two SeekBars,
 * three RecyclerViews and groups of views for loading, error, the top bar and the bottom controls.
 * inflate creates the layout, can add it to a parent, and then calls bind. bind can also be
 * applied directly to a tree that is already inflated. bind fetches each child by id in
 * alphabetical order of id name, casts it, and builds the object only if all are present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.studio.webplayer.R;

import unnamed.ViewLookup;
import unnamed.ViewBindingContract;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Objects come only from bind, because the constructor is private. All 25 child fields are
 * therefore non-null and final for the lifetime of the binding.
 */
public final class ActivityVodPlayerBinding implements ViewBindingContract {
    /**
     * Private and reached through getRoot, which returns it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout bottomControls;
    @NonNull
    public final ImageView btnBack;
    /**
     * btn_play is an ImageView in this layout but a TextView in activity_vod_details. Each binding
     * casts to its own layout's type, so views under a shared id are not interchangeable between
     * the two bindings.
     */
    @NonNull
    public final ImageView btnPlay;
    /**
     * Declared as Button, so bind requires a Button or subclass here. A plain TextView with the
     * btn_retry id would throw ClassCastException.
     */
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final ImageView btnShowMenu;
    @NonNull
    public final LinearLayout errorContainer;
    @NonNull
    public final TextView errorMessage;
    /**
     * One of three RelativeLayout-typed fields, with seekbarLayout and the root excepted. The root
     * is a FrameLayout, so the two RelativeLayouts must be children in the tree, not the root.
     */
    @NonNull
    public final RelativeLayout functionLayout;
    @NonNull
    public final LinearLayout hintLayout;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final LinearLayout nextEpisodeContainer;
    /**
     * Only the view is bound. This class attaches no player to it, so the caller must connect one
     * before anything plays or shows in it.
     */
    @NonNull
    public final PlayerView playerView;
    /**
     * Each RecyclerView, including rvMenuTabs and rvSeasons, is left without an adapter or layout
     * manager here, and the caller must attach both before items show.
     */
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final RecyclerView rvMenuTabs;
    @NonNull
    public final RecyclerView rvSeasons;
    /**
     * This field and seekbarFunction are both SeekBar and are told apart only by their ids,
     * seek_bar and seekbar_function. Wiring one in place of the other is not caught by any type
     * check.
     */
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final SeekBar seekbarFunction;
    @NonNull
    public final RelativeLayout seekbarLayout;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvNextEpisodeLabel;
    @NonNull
    public final TextView tvSeekPreview;
    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns the views unchanged and checks none of them. bind calls it only after all 25 lookups
     * have passed, and that is what keeps every field non-null.
     */
    private ActivityVodPlayerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomControls, @NonNull ImageView btnBack, @NonNull ImageView btnPlay, @NonNull Button btnRetry, @NonNull ImageView btnShowMenu, @NonNull LinearLayout errorContainer, @NonNull TextView errorMessage, @NonNull RelativeLayout functionLayout, @NonNull LinearLayout hintLayout, @NonNull FrameLayout loadingContainer, @NonNull TextView loadingText, @NonNull LinearLayout nextEpisodeContainer, @NonNull PlayerView playerView, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvMenuTabs, @NonNull RecyclerView rvSeasons, @NonNull SeekBar seekBar, @NonNull SeekBar seekbarFunction, @NonNull RelativeLayout seekbarLayout, @NonNull LinearLayout topBar, @NonNull TextView tvCurrentTime, @NonNull TextView tvDuration, @NonNull TextView tvNextEpisodeLabel, @NonNull TextView tvSeekPreview, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomControls = bottomControls;
        this.btnBack = btnBack;
        this.btnPlay = btnPlay;
        this.btnRetry = btnRetry;
        this.btnShowMenu = btnShowMenu;
        this.errorContainer = errorContainer;
        this.errorMessage = errorMessage;
        this.functionLayout = functionLayout;
        this.hintLayout = hintLayout;
        this.loadingContainer = loadingContainer;
        this.loadingText = loadingText;
        this.nextEpisodeContainer = nextEpisodeContainer;
        this.playerView = playerView;
        this.rvContent = rvContent;
        this.rvMenuTabs = rvMenuTabs;
        this.rvSeasons = rvSeasons;
        this.seekBar = seekBar;
        this.seekbarFunction = seekbarFunction;
        this.seekbarLayout = seekbarLayout;
        this.topBar = topBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDuration = tvDuration;
        this.tvNextEpisodeLabel = tvNextEpisodeLabel;
        this.tvSeekPreview = tvSeekPreview;
        this.tvTitle = tvTitle;
    }

    @Override // unnamed.ViewBindingContract
    @NonNull
    public FrameLayout getRoot() {
        // Always the same view that bind was given, now typed as FrameLayout.
        return this.rootView;
    }

    @NonNull
    public static ActivityVodPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attaching. With a null parent, LayoutInflater has no container to derive
        // layout params from, so the root's layout_ attributes are not applied until the caller
        // adds it with params of its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVodPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent, when given, only shapes the root's layout
        // params, and the call returns the layout root itself rather than the parent, which bind
        // needs.
        View root = inflater.inflate(R.layout.activity_vod_player, parent, false);
        // With attachToParent true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root that was attached stays in parent even though no binding object
        // was returned.
        return bind(root);
    }

    @NonNull
    public static ActivityVodPlayerBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so whenever the chain stops it names the view
        // that was just missing. With 25 required views, the chain is 25 levels deep, and every
        // level adds one more condition for success.
        int id = R.id.bottom_controls;
        // Casting a null result is valid, so a missing view reaches the null check below. A view
        // of the wrong class under this id throws ClassCastException here and stops the lookups.
        LinearLayout bottomControls = (LinearLayout) ViewLookup.findChild(R.id.bottom_controls, rootView);
        if (bottomControls != null) {
            id = R.id.btn_back;
            ImageView btnBack = (ImageView) ViewLookup.findChild(R.id.btn_back, rootView);
            if (btnBack != null) {
                id = R.id.btn_play;
                ImageView btnPlay = (ImageView) ViewLookup.findChild(R.id.btn_play, rootView);
                if (btnPlay != null) {
                    id = R.id.btn_retry;
                    // Casting to Button makes btnRetry's field type part of the layout rules: the
                    // element under btn_retry must be a Button or subclass.
                    Button btnRetry = (Button) ViewLookup.findChild(R.id.btn_retry, rootView);
                    if (btnRetry != null) {
                        id = R.id.btn_show_menu;
                        ImageView btnShowMenu = (ImageView) ViewLookup.findChild(R.id.btn_show_menu, rootView);
                        if (btnShowMenu != null) {
                            id = R.id.error_container;
                            LinearLayout errorContainer = (LinearLayout) ViewLookup.findChild(R.id.error_container, rootView);
                            if (errorContainer != null) {
                                id = R.id.error_message;
                                TextView errorMessage = (TextView) ViewLookup.findChild(R.id.error_message, rootView);
                                if (errorMessage != null) {
                                    id = R.id.function_layout;
                                    RelativeLayout functionLayout = (RelativeLayout) ViewLookup.findChild(R.id.function_layout, rootView);
                                    if (functionLayout != null) {
                                        id = R.id.hint_layout;
                                        LinearLayout hintLayout = (LinearLayout) ViewLookup.findChild(R.id.hint_layout, rootView);
                                        if (hintLayout != null) {
                                            id = R.id.loading_container;
                                            FrameLayout loadingContainer = (FrameLayout) ViewLookup.findChild(R.id.loading_container, rootView);
                                            if (loadingContainer != null) {
                                                id = R.id.loading_text;
                                                TextView loadingText = (TextView) ViewLookup.findChild(R.id.loading_text, rootView);
                                                if (loadingText != null) {
                                                    id = R.id.next_episode_container;
                                                    LinearLayout nextEpisodeContainer = (LinearLayout) ViewLookup.findChild(R.id.next_episode_container, rootView);
                                                    if (nextEpisodeContainer != null) {
                                                        id = R.id.player_view;
                                                        // The cast to PlayerView is checked against the
                                                        // media3 class imported above. A view of another
                                                        // player class under player_view fails here.
                                                        PlayerView playerView = (PlayerView) ViewLookup.findChild(R.id.player_view, rootView);
                                                        if (playerView != null) {
                                                            id = R.id.rv_content;
                                                            RecyclerView rvContent = (RecyclerView) ViewLookup.findChild(R.id.rv_content, rootView);
                                                            if (rvContent != null) {
                                                                id = R.id.rv_menu_tabs;
                                                                RecyclerView rvMenuTabs = (RecyclerView) ViewLookup.findChild(R.id.rv_menu_tabs, rootView);
                                                                if (rvMenuTabs != null) {
                                                                    id = R.id.rv_seasons;
                                                                    RecyclerView rvSeasons = (RecyclerView) ViewLookup.findChild(R.id.rv_seasons, rootView);
                                                                    if (rvSeasons != null) {
                                                                        id = R.id.seek_bar;
                                                                        // Lookups run in alphabetical order of id name, so
                                                                        // seek_bar is checked before seekbar_function: the
                                                                        // underscore sorts before the letter b.
                                                                        SeekBar seekBar = (SeekBar) ViewLookup.findChild(R.id.seek_bar, rootView);
                                                                        if (seekBar != null) {
                                                                            id = R.id.seekbar_function;
                                                                            SeekBar seekbarFunction = (SeekBar) ViewLookup.findChild(R.id.seekbar_function, rootView);
                                                                            if (seekbarFunction != null) {
                                                                                id = R.id.seekbar_layout;
                                                                                RelativeLayout seekbarLayout = (RelativeLayout) ViewLookup.findChild(R.id.seekbar_layout, rootView);
                                                                                if (seekbarLayout != null) {
                                                                                    id = R.id.top_bar;
                                                                                    LinearLayout topBar = (LinearLayout) ViewLookup.findChild(R.id.top_bar, rootView);
                                                                                    if (topBar != null) {
                                                                                        id = R.id.tv_current_time;
                                                                                        TextView tvCurrentTime = (TextView) ViewLookup.findChild(R.id.tv_current_time, rootView);
                                                                                        if (tvCurrentTime != null) {
                                                                                            id = R.id.tv_duration;
                                                                                            TextView tvDuration = (TextView) ViewLookup.findChild(R.id.tv_duration, rootView);
                                                                                            if (tvDuration != null) {
                                                                                                id = R.id.tv_next_episode_label;
                                                                                                TextView tvNextEpisodeLabel = (TextView) ViewLookup.findChild(R.id.tv_next_episode_label, rootView);
                                                                                                if (tvNextEpisodeLabel != null) {
                                                                                                    id = R.id.tv_seek_preview;
                                                                                                    TextView tvSeekPreview = (TextView) ViewLookup.findChild(R.id.tv_seek_preview, rootView);
                                                                                                    if (tvSeekPreview != null) {
                                                                                                        id = R.id.tv_title;
                                                                                                        TextView tvTitle = (TextView) ViewLookup.findChild(R.id.tv_title, rootView);
                                                                                                        if (tvTitle != null) {
                                                                                                            // Reached only when all 25 lookups are non-null.
                                                                                                            // rootView is cast to FrameLayout, so binding a tree
                                                                                                            // whose root is another type throws
                                                                                                            // ClassCastException even with every child present.
                                                                                                            return new ActivityVodPlayerBinding((FrameLayout) rootView, bottomControls, btnBack, btnPlay, btnRetry, btnShowMenu, errorContainer, errorMessage, functionLayout, hintLayout, loadingContainer, loadingText, nextEpisodeContainer, playerView, rvContent, rvMenuTabs, rvSeasons, seekBar, seekbarFunction, seekbarLayout, topBar, tvCurrentTime, tvDuration, tvNextEpisodeLabel, tvSeekPreview, tvTitle);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check falls through to this line, with id holding the first missing view in
        // lookup order. For example, if both btn_retry and tv_title are absent, the message names
        // btn_retry. getResourceName gives the id in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time with a readable resource name, so a layout that drops or renames any
        // required id is caught before any field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
