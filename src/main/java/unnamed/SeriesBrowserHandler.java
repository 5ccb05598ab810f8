/*
 * Handles two one-argument callbacks for the series browser, chosen by kind. With kind 0 it
 * records the chosen category on the activity and sends it to the favorites, history or regular
 * loader, asking for the parental PIN first when the category name is restricted. With any other
 * kind it opens EpisodeActivity for the clicked series and passes the series fields as intent
 * extras. The activity's fields are state that this handler both reads and writes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.studio.webplayer.iptv.model.Category;
import com.studio.webplayer.iptv.model.SeriesItem;
import com.studio.webplayer.iptv.ui.vod.EpisodeActivity;
import com.studio.webplayer.iptv.ui.vod.SeriesBrowserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeriesBrowserHandler extends Lambda<Object> implements Function1<Object, Object> {
    // 0: a category was selected; otherwise a series item was clicked
    public final int kind;
    public final SeriesBrowserActivity activity;

    public SeriesBrowserHandler(SeriesBrowserActivity seriesBrowserActivity, int kind) {
        // Arity 1 matches Function1, so invoke receives its single argument untyped and casts it
        // according to kind.
        super(1);
        this.kind = kind;
        this.activity = seriesBrowserActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Category category = (Category) obj;
                Intrinsics.checkNotNullParameter(category, "category");
                SeriesBrowserActivity activity = this.activity;
                // The category is stored before branching, so selectedCategory already names it
                // when any of the loaders or the PIN path runs.
                activity.selectedCategory = category;
                // Favorites and history are matched by id before the parental check, so those two
                // categories never ask for a PIN.
                if (Intrinsics.areEqual(category.getCategoryId(), activity.favoritesCategoryId)) {
                    activity.loadFavorites();
                } else if (Intrinsics.areEqual(category.getCategoryId(), activity.historyCategoryId)) {
                    activity.loadHistory();
                } else {
                    // parentalManager is a late-initialized property, and reading it before it is
                    // set throws instead of yielding null.
                    if (activity.parentalManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentalManager");
                        throw null;
                    }
                    // restricted categories need the parental PIN before loading
                    if (activity.parentalManager.isRestricted(category.getCategoryName())) {
                        CategoryClickAction categoryClickAction = new CategoryClickAction(activity, category, 1);
                        ParentalControl parentalControl = activity.parentalManager;
                        if (parentalControl == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("parentalManager");
                            throw null;
                        }
                        // Loading is handed to the dialog as categoryClickAction instead of
                        // calling loadCategory here.
                        new ParentalPinDialog(activity, parentalControl).show(categoryClickAction, AppConfigSupplier.SLOT_ONE);
                    } else {
                        activity.loadCategory(category);
                    }
                }
                return Unit.INSTANCE;
            default:
                SeriesItem show = (SeriesItem) obj;
                Intrinsics.checkNotNullParameter(show, "item");
                Context context = this.activity;
                Intent intent = new Intent(context, EpisodeActivity.class);
                Integer seriesId = show.getSeriesId();
                // A missing series id is sent as 0; for example, a series whose getSeriesId() is
                // null still opens EpisodeActivity with series_id 0.
                intent.putExtra("series_id", seriesId != null ? seriesId.intValue() : 0);
                String name = show.getName();
                // Each null text field is replaced by an empty string, so every series_ extra is
                // always put as a String.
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
                // Both kinds return Unit, because the lambda produces no meaningful result.
                context.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
