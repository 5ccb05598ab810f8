package unnamed;

import android.content.Context;
import android.content.Intent;

import com.studio.webplayer.iptv.model.Category;
import com.studio.webplayer.iptv.model.VodStream;
import com.studio.webplayer.iptv.ui.vod.VodBrowserActivity;
import com.studio.webplayer.iptv.ui.vod.VodDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the movie browser's two callbacks, chosen by kind: a category selection or a movie
 * click. The movie twin of SeriesBrowserHandler.
 */
public final class VodBrowserHandler extends Lambda<Object> implements Function1<Object, Object> {
    // 0: a category was selected; otherwise a movie was clicked
    public final int kind;
    public final VodBrowserActivity activity;

    public VodBrowserHandler(VodBrowserActivity vodBrowserActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = vodBrowserActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Category category = (Category) obj;
                Intrinsics.checkNotNullParameter(category, "category");
                VodBrowserActivity activity = this.activity;
                // Set before branching, so onResume reloads favourites and history while they are
                // shown, and a restricted category counts as selected while the PIN is asked.
                activity.selectedCategory = category;
                if (Intrinsics.areEqual(category.getCategoryId(), activity.favoritesCategoryId)) {
                    activity.loadFavorites();
                } else if (Intrinsics.areEqual(category.getCategoryId(), activity.historyCategoryId)) {
                    activity.loadHistory();
                } else {
                    ParentalControl parentalControl = activity.parentalManager;
                    if (parentalControl == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentalManager");
                        throw null;
                    }
                    // restricted categories need the parental PIN before loading
                    if (parentalControl.isRestricted(category.getCategoryName())) {
                        new ParentalPinDialog(activity, parentalControl).show(new CategoryClickAction(activity, category, 2), AppConfigSupplier.SLOT_ONE);
                    } else {
                        activity.loadCategory(category);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Every extra is always put; missing text is sent as an empty string and a missing
                // container extension as "mp4", as the details screen expects.
                VodStream movie = (VodStream) obj;
                Intrinsics.checkNotNullParameter(movie, "item");
                Context context = this.activity;
                Intent intent = new Intent(context, VodDetailsActivity.class);
                Integer streamId = movie.getStreamId();
                intent.putExtra("stream_id", streamId != null ? streamId.intValue() : 0);
                String name = movie.getName();
                intent.putExtra("stream_name", name != null ? name : "");
                String streamIcon = movie.getStreamIcon();
                intent.putExtra("stream_icon", streamIcon != null ? streamIcon : "");
                String rating = movie.getRating();
                intent.putExtra("stream_rating", rating != null ? rating : "");
                String containerExtension = movie.getContainerExtension();
                intent.putExtra("container_extension", containerExtension != null ? containerExtension : "mp4");
                context.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
