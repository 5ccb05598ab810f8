package unnamed;

import android.content.Context;
import android.content.Intent;

import com.studio.webplayer.iptv.model.Category;
import com.studio.webplayer.iptv.model.SeriesItem;
import com.studio.webplayer.iptv.ui.vod.EpisodeActivity;
import com.studio.webplayer.iptv.ui.vod.SeriesBrowserActivity;

/**
 * Handles two callbacks, chosen by kind: a category selection or a series item click.
 */
public final class SeriesBrowserHandler extends LambdaBase implements UnaryFunction {
    // 0: a category was selected; otherwise a series item was clicked
    public final int kind;
    public final SeriesBrowserActivity activity;

    public SeriesBrowserHandler(SeriesBrowserActivity seriesBrowserActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = seriesBrowserActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Category category = (Category) obj;
                NullChecks.checkParameter("category", category);
                SeriesBrowserActivity activity = this.activity;
                // Set before branching, so a restricted category counts as selected even before
                // the PIN dialog loads it.
                activity.selectedCategory = category;
                // Favorites and recent are matched first, so they never trigger the parental PIN
                // check.
                if (NullChecks.areEqual(category.getCategoryId(), activity.favoritesCategoryId)) {
                    activity.showFavorites();
                } else if (NullChecks.areEqual(category.getCategoryId(), activity.recentCategoryId)) {
                    activity.showRecent();
                } else {
                    // Fails fast when parentalManager has not been initialized, even for
                    // categories that need no PIN.
                    if (activity.parentalManager == null) {
                        NullChecks.throwUninitialized("parentalManager");
                        throw null;
                    }
                    // restricted categories need the parental PIN before loading
                    if (ParentalControl.isRestricted(category.getCategoryName())) {
                        // Deferred load, run by the dialog rather than immediately.
                        CategoryClickAction categoryClickAction = new CategoryClickAction(activity, category, 1);
                        ParentalControl parentalControl = activity.parentalManager;
                        if (parentalControl == null) {
                            NullChecks.throwUninitialized("parentalManager");
                            throw null;
                        }
                        new ParentalPinDialog(activity, parentalControl).show(categoryClickAction, AppConfigSupplier.SLOT_ONE);
                    } else {
                        activity.loadCategory(category);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                // Every extra below is always put, so EpisodeActivity always receives each key.
                SeriesItem show = (SeriesItem) obj;
                NullChecks.checkParameter("item", show);
                Context context = this.activity;
                Intent intent = new Intent(context, EpisodeActivity.class);
                Integer seriesId = show.getSeriesId();
                // A missing series id is sent as 0.
                intent.putExtra("series_id", seriesId != null ? seriesId.intValue() : 0);
                String name = show.getName();
                // Null text fields are sent as empty strings, never null.
                if (name == null) {
                    name = "";
                }
                intent.putExtra("series_name", name);
                String cover = show.getCover();
                if (cover == null) {
                    cover = "";
                }
                intent.putExtra("series_cover", cover);
                String plot = show.getPlot();
                if (plot == null) {
                    plot = "";
                }
                intent.putExtra("series_plot", plot);
                String cast = show.getCast();
                if (cast == null) {
                    cast = "";
                }
                intent.putExtra("series_cast", cast);
                String genre = show.getGenre();
                if (genre == null) {
                    genre = "";
                }
                intent.putExtra("series_genre", genre);
                String rating = show.getRating();
                intent.putExtra("series_rating", rating != null ? rating : "");
                context.startActivity(intent);
                return UnitValue.INSTANCE;
        }
    }
}
