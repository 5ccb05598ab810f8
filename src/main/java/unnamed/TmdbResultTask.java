package unnamed;

import android.view.View;

import com.studio.webplayer.iptv.ui.vod.VodDetailsActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posts TMDB results to the movie details screen: mode 0 fills the cast list, and any other mode
 * fills the filmography list. The movie twin of EpisodeUiUpdater.
 */
public final class TmdbResultTask implements Runnable {
    public final int mode;
    public final VodDetailsActivity activity;
    public final List items;

    public TmdbResultTask(VodDetailsActivity vodDetailsActivity, List items, int mode) {
        this.mode = mode;
        this.activity = vodDetailsActivity;
        this.items = items;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VodDetailsActivity activity = this.activity;
        // Results that arrive after the screen closed touch no views.
        if (activity.isDestroyed()) {
            return;
        }
        switch (this.mode) {
            case 0:
                View title = activity.tvCastSectionTitle;
                if (title == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvCastSectionTitle");
                    throw null;
                }
                // The cast title and list appear only once results arrive.
                title.setVisibility(View.VISIBLE);
                View list = activity.rvCast;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvCast");
                    throw null;
                }
                list.setVisibility(View.VISIBLE);
                MediaListAdapter castAdapter = activity.castAdapter;
                if (castAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("castAdapter");
                    throw null;
                }
                // Only the first 10 cast members are shown
                castAdapter.items = CollectionsKt.take(this.items, 10);
                castAdapter.notifyDataSetChanged();
                return;
            default:
                ContentAdapter filmographyAdapter = activity.filmographyAdapter;
                if (filmographyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filmographyAdapter");
                    throw null;
                }
                filmographyAdapter.items = this.items;
                filmographyAdapter.notifyDataSetChanged();
        }
    }
}
