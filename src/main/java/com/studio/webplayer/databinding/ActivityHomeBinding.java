/*
 * Holds typed references to the views of the activity_home layout. It is built only through bind,
 * which looks up each required child by id in a fixed order, or through inflate, which inflates
 * the layout and then calls bind. Construction either yields an object whose view fields are all
 * found and non-null, or fails with the resource name of the first id it could not find. The root
 * passed to bind must be a FrameLayout, and getRoot and getRootLayout both return that same root.
 */
package com.studio.webplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.studio.webplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBindingContract;
import unnamed.ViewBindings;

public final class ActivityHomeBinding implements ViewBindingContract {
    /**
     * First child bind looks up, under R.id.bannerContainer, so a layout missing it fails before
     * any other lookup runs.
     */
    @NonNull
    public final LinearLayout bannerContainer;
    /**
     * Second lookup, under R.id.btnInfo; the view found there must be a LinearLayout or the cast
     * in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout btnInfo;
    /**
     * Third lookup, under R.id.btnPlay; it runs only after both earlier ids were found.
     */
    @NonNull
    public final LinearLayout btnPlay;
    /**
     * Fourth lookup, under R.id.dotsContainer, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout dotsContainer;
    /**
     * Fifth lookup, under R.id.ivFeaturedBackdrop; the first of three ImageView fields.
     */
    @NonNull
    public final ImageView ivFeaturedBackdrop;
    /**
     * Sixth lookup, under R.id.ivSidebarLogo, cast to ImageView.
     */
    @NonNull
    public final ImageView ivSidebarLogo;
    /**
     * Seventh lookup, under R.id.ivUserAvatar, and the last ImageView.
     */
    @NonNull
    public final ImageView ivUserAvatar;
    /**
     * Eighth lookup, under R.id.loadingOverlay; a FrameLayout child, separate from the FrameLayout
     * root.
     */
    @NonNull
    public final FrameLayout loadingOverlay;
    /**
     * Ninth lookup, under R.id.mainContent; the only ScrollView field.
     */
    @NonNull
    public final ScrollView mainContent;
    /**
     * Tenth lookup, under R.id.navChannels; the first of seven LinearLayout fields whose ids begin
     * with nav.
     */
    @NonNull
    public final LinearLayout navChannels;
    /**
     * Eleventh lookup, under R.id.navHome.
     */
    @NonNull
    public final LinearLayout navHome;
    /**
     * Twelfth lookup, under R.id.navMovies.
     */
    @NonNull
    public final LinearLayout navMovies;
    /**
     * Thirteenth lookup, under R.id.navSearch.
     */
    @NonNull
    public final LinearLayout navSearch;
    /**
     * Fourteenth lookup, under R.id.navSeries.
     */
    @NonNull
    public final LinearLayout navSeries;
    /**
     * Fifteenth lookup, under R.id.navSettings.
     */
    @NonNull
    public final LinearLayout navSettings;
    /**
     * Sixteenth lookup, under R.id.navUserProfile, the last of the nav LinearLayouts.
     */
    @NonNull
    public final LinearLayout navUserProfile;
    /**
     * The view given to bind, not found by id; it is private and read only through getRootLayout
     * and getRoot.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Seventeenth lookup, under R.id.rvRecentMovies; the first of three RecyclerView fields.
     */
    @NonNull
    public final RecyclerView rvRecentMovies;
    /**
     * Eighteenth lookup, under R.id.rvRecentSeries, cast to RecyclerView.
     */
    @NonNull
    public final RecyclerView rvRecentSeries;
    /**
     * Nineteenth lookup, under R.id.rvTopChannels, the last RecyclerView.
     */
    @NonNull
    public final RecyclerView rvTopChannels;
    /**
     * Twentieth lookup, under R.id.sidebar, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout sidebar;
    /**
     * Twenty-first lookup, under R.id.sidebarHeader, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout sidebarHeader;
    /**
     * Twenty-second lookup, under R.id.tvFeaturedBadge; the first of thirteen TextView fields.
     */
    @NonNull
    public final TextView tvFeaturedBadge;
    /**
     * Twenty-third lookup, under R.id.tvFeaturedDescription.
     */
    @NonNull
    public final TextView tvFeaturedDescription;
    /**
     * Twenty-fourth lookup, under R.id.tvFeaturedRating.
     */
    @NonNull
    public final TextView tvFeaturedRating;
    /**
     * Twenty-fifth lookup, under R.id.tvFeaturedTitle.
     */
    @NonNull
    public final TextView tvFeaturedTitle;
    /**
     * Twenty-sixth lookup, under R.id.tvFeaturedYear, the last of the featured TextViews.
     */
    @NonNull
    public final TextView tvFeaturedYear;
    /**
     * Twenty-seventh lookup, under R.id.tvNavChannels; the first of six TextViews whose ids begin
     * with tvNav.
     */
    @NonNull
    public final TextView tvNavChannels;
    /**
     * Twenty-eighth lookup, under R.id.tvNavHome.
     */
    @NonNull
    public final TextView tvNavHome;
    /**
     * Twenty-ninth lookup, under R.id.tvNavMovies.
     */
    @NonNull
    public final TextView tvNavMovies;
    /**
     * Thirtieth lookup, under R.id.tvNavSearch.
     */
    @NonNull
    public final TextView tvNavSearch;
    /**
     * Thirty-first lookup, under R.id.tvNavSeries.
     */
    @NonNull
    public final TextView tvNavSeries;
    /**
     * Thirty-second lookup, under R.id.tvNavSettings.
     */
    @NonNull
    public final TextView tvNavSettings;
    /**
     * Thirty-third lookup, under R.id.tvUserAction.
     */
    @NonNull
    public final TextView tvUserAction;
    /**
     * Thirty-fourth lookup, under R.id.tvUserName, the last TextView.
     */
    @NonNull
    public final TextView tvUserName;
    /**
     * Thirty-fifth lookup, under R.id.userInfoTexts, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout userInfoTexts;
    /**
     * Thirty-sixth and final lookup, under R.id.vpBanners; it is the only ViewPager2, and finding
     * it is what lets bind construct the binding.
     */
    @NonNull
    public final ViewPager2 vpBanners;

    /**
     * Private so that only bind, after every lookup has succeeded, can create an instance. The
     * arguments follow field order with the root first; because many share a type, swapping two of
     * them would compile and still assign the wrong views.
     */
    private ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bannerContainer, @NonNull LinearLayout btnInfo, @NonNull LinearLayout btnPlay, @NonNull LinearLayout dotsContainer, @NonNull ImageView ivFeaturedBackdrop, @NonNull ImageView ivSidebarLogo, @NonNull ImageView ivUserAvatar, @NonNull FrameLayout loadingOverlay, @NonNull ScrollView mainContent, @NonNull LinearLayout navChannels, @NonNull LinearLayout navHome, @NonNull LinearLayout navMovies, @NonNull LinearLayout navSearch, @NonNull LinearLayout navSeries, @NonNull LinearLayout navSettings, @NonNull LinearLayout navUserProfile, @NonNull RecyclerView rvRecentMovies, @NonNull RecyclerView rvRecentSeries, @NonNull RecyclerView rvTopChannels, @NonNull LinearLayout sidebar, @NonNull LinearLayout sidebarHeader, @NonNull TextView tvFeaturedBadge, @NonNull TextView tvFeaturedDescription, @NonNull TextView tvFeaturedRating, @NonNull TextView tvFeaturedTitle, @NonNull TextView tvFeaturedYear, @NonNull TextView tvNavChannels, @NonNull TextView tvNavHome, @NonNull TextView tvNavMovies, @NonNull TextView tvNavSearch, @NonNull TextView tvNavSeries, @NonNull TextView tvNavSettings, @NonNull TextView tvUserAction, @NonNull TextView tvUserName, @NonNull LinearLayout userInfoTexts, @NonNull ViewPager2 vpBanners) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.btnInfo = btnInfo;
        this.btnPlay = btnPlay;
        this.dotsContainer = dotsContainer;
        this.ivFeaturedBackdrop = ivFeaturedBackdrop;
        this.ivSidebarLogo = ivSidebarLogo;
        this.ivUserAvatar = ivUserAvatar;
        this.loadingOverlay = loadingOverlay;
        this.mainContent = mainContent;
        this.navChannels = navChannels;
        this.navHome = navHome;
        this.navMovies = navMovies;
        this.navSearch = navSearch;
        this.navSeries = navSeries;
        this.navSettings = navSettings;
        this.navUserProfile = navUserProfile;
        this.rvRecentMovies = rvRecentMovies;
        this.rvRecentSeries = rvRecentSeries;
        this.rvTopChannels = rvTopChannels;
        this.sidebar = sidebar;
        this.sidebarHeader = sidebarHeader;
        this.tvFeaturedBadge = tvFeaturedBadge;
        this.tvFeaturedDescription = tvFeaturedDescription;
        this.tvFeaturedRating = tvFeaturedRating;
        this.tvFeaturedTitle = tvFeaturedTitle;
        this.tvFeaturedYear = tvFeaturedYear;
        this.tvNavChannels = tvNavChannels;
        this.tvNavHome = tvNavHome;
        this.tvNavMovies = tvNavMovies;
        this.tvNavSearch = tvNavSearch;
        this.tvNavSeries = tvNavSeries;
        this.tvNavSettings = tvNavSettings;
        this.tvUserAction = tvUserAction;
        this.tvUserName = tvUserName;
        this.userInfoTexts = userInfoTexts;
        this.vpBanners = vpBanners;
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        // The id variable always holds the id of the lookup in progress. When a lookup fails, the
        // throw at the end reports exactly that id.
        int id = R.id.bannerContainer;
        // A null result counts as missing, and every later lookup is skipped; the cast throws
        // ClassCastException if the view under this id is not a LinearLayout.
        LinearLayout bannerContainer = (LinearLayout) ViewBindings.findChildViewById(R.id.bannerContainer, view);
        if (bannerContainer != null) {
            // Each step updates id before its lookup, so a failure here is reported as
            // R.id.btnInfo, not the previous id.
            id = R.id.btnInfo;
            LinearLayout btnInfo = (LinearLayout) ViewBindings.findChildViewById(R.id.btnInfo, view);
            if (btnInfo != null) {
                id = R.id.btnPlay;
                LinearLayout btnPlay = (LinearLayout) ViewBindings.findChildViewById(R.id.btnPlay, view);
                if (btnPlay != null) {
                    id = R.id.dotsContainer;
                    LinearLayout dotsContainer = (LinearLayout) ViewBindings.findChildViewById(R.id.dotsContainer, view);
                    if (dotsContainer != null) {
                        id = R.id.ivFeaturedBackdrop;
                        ImageView ivFeaturedBackdrop = (ImageView) ViewBindings.findChildViewById(R.id.ivFeaturedBackdrop, view);
                        if (ivFeaturedBackdrop != null) {
                            id = R.id.ivSidebarLogo;
                            ImageView ivSidebarLogo = (ImageView) ViewBindings.findChildViewById(R.id.ivSidebarLogo, view);
                            if (ivSidebarLogo != null) {
                                id = R.id.ivUserAvatar;
                                ImageView ivUserAvatar = (ImageView) ViewBindings.findChildViewById(R.id.ivUserAvatar, view);
                                if (ivUserAvatar != null) {
                                    id = R.id.loadingOverlay;
                                    FrameLayout loadingOverlay = (FrameLayout) ViewBindings.findChildViewById(R.id.loadingOverlay, view);
                                    if (loadingOverlay != null) {
                                        id = R.id.mainContent;
                                        ScrollView mainContent = (ScrollView) ViewBindings.findChildViewById(R.id.mainContent, view);
                                        if (mainContent != null) {
                                            // From here the lookups continue in the same
                                            // alphabetical order as the fields, each step guarded
                                            // by the null check of the one before.
                                            id = R.id.navChannels;
                                            LinearLayout navChannels = (LinearLayout) ViewBindings.findChildViewById(R.id.navChannels, view);
                                            if (navChannels != null) {
                                                id = R.id.navHome;
                                                LinearLayout navHome = (LinearLayout) ViewBindings.findChildViewById(R.id.navHome, view);
                                                if (navHome != null) {
                                                    id = R.id.navMovies;
                                                    LinearLayout navMovies = (LinearLayout) ViewBindings.findChildViewById(R.id.navMovies, view);
                                                    if (navMovies != null) {
                                                        id = R.id.navSearch;
                                                        LinearLayout navSearch = (LinearLayout) ViewBindings.findChildViewById(R.id.navSearch, view);
                                                        if (navSearch != null) {
                                                            id = R.id.navSeries;
                                                            LinearLayout navSeries = (LinearLayout) ViewBindings.findChildViewById(R.id.navSeries, view);
                                                            if (navSeries != null) {
                                                                id = R.id.navSettings;
                                                                LinearLayout navSettings = (LinearLayout) ViewBindings.findChildViewById(R.id.navSettings, view);
                                                                if (navSettings != null) {
                                                                    id = R.id.navUserProfile;
                                                                    LinearLayout navUserProfile = (LinearLayout) ViewBindings.findChildViewById(R.id.navUserProfile, view);
                                                                    if (navUserProfile != null) {
                                                                        id = R.id.rvRecentMovies;
                                                                        RecyclerView rvRecentMovies = (RecyclerView) ViewBindings.findChildViewById(R.id.rvRecentMovies, view);
                                                                        if (rvRecentMovies != null) {
                                                                            id = R.id.rvRecentSeries;
                                                                            RecyclerView rvRecentSeries = (RecyclerView) ViewBindings.findChildViewById(R.id.rvRecentSeries, view);
                                                                            if (rvRecentSeries != null) {
                                                                                id = R.id.rvTopChannels;
                                                                                RecyclerView rvTopChannels = (RecyclerView) ViewBindings.findChildViewById(R.id.rvTopChannels, view);
                                                                                if (rvTopChannels != null) {
                                                                                    id = R.id.sidebar;
                                                                                    LinearLayout sidebar = (LinearLayout) ViewBindings.findChildViewById(R.id.sidebar, view);
                                                                                    if (sidebar != null) {
                                                                                        id = R.id.sidebarHeader;
                                                                                        LinearLayout sidebarHeader = (LinearLayout) ViewBindings.findChildViewById(R.id.sidebarHeader, view);
                                                                                        if (sidebarHeader != null) {
                                                                                            id = R.id.tvFeaturedBadge;
                                                                                            TextView tvFeaturedBadge = (TextView) ViewBindings.findChildViewById(R.id.tvFeaturedBadge, view);
                                                                                            if (tvFeaturedBadge != null) {
                                                                                                id = R.id.tvFeaturedDescription;
                                                                                                TextView tvFeaturedDescription = (TextView) ViewBindings.findChildViewById(R.id.tvFeaturedDescription, view);
                                                                                                if (tvFeaturedDescription != null) {
                                                                                                    id = R.id.tvFeaturedRating;
                                                                                                    TextView tvFeaturedRating = (TextView) ViewBindings.findChildViewById(R.id.tvFeaturedRating, view);
                                                                                                    if (tvFeaturedRating != null) {
                                                                                                        id = R.id.tvFeaturedTitle;
                                                                                                        TextView tvFeaturedTitle = (TextView) ViewBindings.findChildViewById(R.id.tvFeaturedTitle, view);
                                                                                                        if (tvFeaturedTitle != null) {
                                                                                                            id = R.id.tvFeaturedYear;
                                                                                                            TextView tvFeaturedYear = (TextView) ViewBindings.findChildViewById(R.id.tvFeaturedYear, view);
                                                                                                            if (tvFeaturedYear != null) {
                                                                                                                id = R.id.tvNavChannels;
                                                                                                                TextView tvNavChannels = (TextView) ViewBindings.findChildViewById(R.id.tvNavChannels, view);
                                                                                                                if (tvNavChannels != null) {
                                                                                                                    id = R.id.tvNavHome;
                                                                                                                    TextView tvNavHome = (TextView) ViewBindings.findChildViewById(R.id.tvNavHome, view);
                                                                                                                    if (tvNavHome != null) {
                                                                                                                        id = R.id.tvNavMovies;
                                                                                                                        TextView tvNavMovies = (TextView) ViewBindings.findChildViewById(R.id.tvNavMovies, view);
                                                                                                                        if (tvNavMovies != null) {
                                                                                                                            id = R.id.tvNavSearch;
                                                                                                                            TextView tvNavSearch = (TextView) ViewBindings.findChildViewById(R.id.tvNavSearch, view);
                                                                                                                            if (tvNavSearch != null) {
                                                                                                                                id = R.id.tvNavSeries;
                                                                                                                                TextView tvNavSeries = (TextView) ViewBindings.findChildViewById(R.id.tvNavSeries, view);
                                                                                                                                if (tvNavSeries != null) {
                                                                                                                                    id = R.id.tvNavSettings;
                                                                                                                                    TextView tvNavSettings = (TextView) ViewBindings.findChildViewById(R.id.tvNavSettings, view);
                                                                                                                                    if (tvNavSettings != null) {
                                                                                                                                        id = R.id.tvUserAction;
                                                                                                                                        TextView tvUserAction = (TextView) ViewBindings.findChildViewById(R.id.tvUserAction, view);
                                                                                                                                        if (tvUserAction != null) {
                                                                                                                                            id = R.id.tvUserName;
                                                                                                                                            TextView tvUserName = (TextView) ViewBindings.findChildViewById(R.id.tvUserName, view);
                                                                                                                                            if (tvUserName != null) {
                                                                                                                                                id = R.id.userInfoTexts;
                                                                                                                                                LinearLayout userInfoTexts = (LinearLayout) ViewBindings.findChildViewById(R.id.userInfoTexts, view);
                                                                                                                                                if (userInfoTexts != null) {
                                                                                                                                                    // Only when this last lookup is non-null does
                                                                                                                                                    // control reach the constructor; a null at any depth
                                                                                                                                                    // falls through to the throw below.
                                                                                                                                                    id = R.id.vpBanners;
                                                                                                                                                    ViewPager2 vpBanners = (ViewPager2) ViewBindings.findChildViewById(R.id.vpBanners, view);
                                                                                                                                                    if (vpBanners != null) {
                                                                                                                                                        // The cast requires the root itself to be a
                                                                                                                                                        // FrameLayout; any other root type throws
                                                                                                                                                        // ClassCastException even when every child was
                                                                                                                                                        // found.
                                                                                                                                                        return new ActivityHomeBinding((FrameLayout) view, bannerContainer, btnInfo, btnPlay, dotsContainer, ivFeaturedBackdrop, ivSidebarLogo, ivUserAvatar, loadingOverlay, mainContent, navChannels, navHome, navMovies, navSearch, navSeries, navSettings, navUserProfile, rvRecentMovies, rvRecentSeries, rvTopChannels, sidebar, sidebarHeader, tvFeaturedBadge, tvFeaturedDescription, tvFeaturedRating, tvFeaturedTitle, tvFeaturedYear, tvNavChannels, tvNavHome, tvNavMovies, tvNavSearch, tvNavSeries, tvNavSettings, tvUserAction, tvUserName, userInfoTexts, vpBanners);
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
        // Reached only when some lookup returned null. For example, if btnPlay is absent, id still
        // holds R.id.btnPlay, and getResourceName turns it into the full resource name shown in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        // Returns the same FrameLayout as getRootLayout, typed as View for the interface.
        return getRootLayout();
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params from that parent
        // without adding it; adding is left to the step below.
        View root = layoutInflater.inflate(R.layout.activity_home, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null or addView throws
        // NullPointerException, and the root is added before bind runs.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Binds against the inflated root, so every lookup searches this freshly inflated tree.
        return bind(root);
    }

    @NonNull
    public FrameLayout getRootLayout() {
        // The view passed to bind, already cast to FrameLayout at that point.
        return this.rootView;
    }
}
