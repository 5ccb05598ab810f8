/*
 * Runnable that pushes a fetched list into an EpisodeActivity, with the target chosen by mode: 0
 * shows and fills the cast section, and any other value replaces the filmography list. It keeps
 * the activity and list given to the constructor and does all its work in run. It reads the
 * activity's view and adapter fields directly, so those fields must be set before it runs; an
 * unset one ends in UninitializedPropertyAccessException. Nothing is changed once the activity has
 * been destroyed.
 */
package unnamed;

import android.view.View;

import com.studio.webplayer.iptv.ui.vod.EpisodeActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeUiUpdater implements Runnable {
    public final int mode;
    public final EpisodeActivity activity;
    public final List items;

    public EpisodeUiUpdater(EpisodeActivity episodeActivity, List list, int mode) {
        this.mode = mode;
        this.activity = episodeActivity;
        this.items = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                EpisodeActivity activity = this.activity;
                // A destroyed activity is left alone, so a late run never touches its views or
                // adapters.
                if (activity.isDestroyed()) {
                    return;
                }
                View view = activity.tvCastSectionTitle;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvCastSectionTitle");
                    // throwUninitializedPropertyAccessException always throws, so this throw is
                    // never reached.
                    throw null;
                }
                // The cast title and list appear only once results arrive.
                view.setVisibility(View.VISIBLE);
                // The cast may replace directors shown under "Diretor": the title is the layout's
                // again.
                activity.tvCastSectionTitle.setText("Elenco");
                View view2 = activity.rvCast;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvCast");
                    throw null;
                }
                view2.setVisibility(View.VISIBLE);
                MediaListAdapter mediaListAdapter = activity.castAdapter;
                if (mediaListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("castAdapter");
                    throw null;
                }
                // With 25 cast entries only the first 10 reach the adapter; a list of 4 keeps all
                // 4.
                List items = this.items;
                // Only the first 10 cast members are shown
                mediaListAdapter.items = CollectionsKt.take(items, 10);
                // The whole list is swapped at once, so the adapter is told that everything
                // changed instead of being given item ranges.
                mediaListAdapter.notifyDataSetChanged();
                return;
            default:
                EpisodeActivity activity2 = this.activity;
                if (activity2.isDestroyed()) {
                    return;
                }
                ContentAdapter contentAdapter = activity2.filmographyAdapter;
                if (contentAdapter != null) {
                    // Unlike the cast, the filmography list is assigned without any cap.
                    contentAdapter.items = this.items;
                    contentAdapter.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("filmographyAdapter");
                    throw null;
                }
        }
    }
}
