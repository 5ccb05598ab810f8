/*
 * Kotlin one-argument lambda that turns a click on a home-screen item into navigation from the
 * HomeActivity, and mode decides what kind of item it is. Mode 0 treats the item as a live channel
 * and starts LivePlayerActivity with the stream's id, name, icon, number and a URL built by the
 * activity's repository. Mode 1 passes a movie to the activity's openDetails. Any other mode opens
 * EpisodeActivity for a series. The item is cast without a check, so it must match the mode or a
 * ClassCastException follows, and every branch returns Unit.
 */
package unnamed;

import android.content.Intent;

import com.studio.webplayer.iptv.model.LiveStream;
import com.studio.webplayer.iptv.model.SeriesItem;
import com.studio.webplayer.iptv.model.VodStream;
import com.studio.webplayer.iptv.ui.home.HomeActivity;
import com.studio.webplayer.iptv.ui.live.LivePlayerActivity;
import com.studio.webplayer.iptv.ui.vod.EpisodeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeClickHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int mode;
    public final HomeActivity home;

    public HomeClickHandler(HomeActivity homeActivity, int mode) {
        // Arity 1, matching the single argument of Function1.
        super(1);
        this.mode = mode;
        this.home = homeActivity;
    }

    @Override
    public final Object invoke(Object item) {
        Unit unit = Unit.INSTANCE;
        HomeActivity homeActivity = this.home;
        switch (this.mode) {
            case 0:
                LiveStream liveStream = (LiveStream) item;
                // A null item is rejected here with an exception before any of its fields is read.
                Intrinsics.checkNotNullParameter(liveStream, "channel");
                IptvRepository iptvRepository = homeActivity.userRepo;
                // The repository must be set even for a channel that turns out to have no stream
                // id, because it is checked first.
                if (iptvRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("repository");
                    throw null;
                }
                Integer streamId = liveStream.getStreamId();
                // A channel without a stream id is ignored: no activity starts, and Unit is still
                // returned.
                if (streamId != null) {
                    String streamUrl = iptvRepository.streamUrl(streamId);
                    Intent intent = new Intent(homeActivity, LivePlayerActivity.class);
                    intent.putExtra("stream_id", liveStream.getStreamId().intValue());
                    intent.putExtra("stream_name", liveStream.getName());
                    intent.putExtra("stream_icon", liveStream.getStreamIcon());
                    Integer num = liveStream.getNum();
                    // A missing channel number is sent as an empty string, so stream_num is always
                    // a String; number 7 becomes "7".
                    String str = "";
                    if (num != null) {
                        String obj2 = num.toString();
                        if (obj2 != null) {
                            str = obj2;
                        }
                    }
                    intent.putExtra("stream_num", str);
                    intent.putExtra("stream_url", streamUrl);
                    homeActivity.startActivity(intent);
                }
                return unit;
            case 1:
                VodStream vodStream = (VodStream) item;
                Intrinsics.checkNotNullParameter(vodStream, "movie");
                // Navigation for movies is left entirely to the activity.
                homeActivity.openDetails(vodStream);
                return unit;
            default:
                SeriesItem seriesItem = (SeriesItem) item;
                Intrinsics.checkNotNullParameter(seriesItem, "series");
                Intent intent2 = new Intent(homeActivity, EpisodeActivity.class);
                Integer seriesId = seriesItem.getSeriesId();
                // Absent values become defaults instead of being left out: a null id is sent as 0
                // and each null text as an empty string, so every extra is present for
                // EpisodeActivity.
                intent2.putExtra("series_id", seriesId != null ? seriesId.intValue() : 0);
                String name = seriesItem.getName();
                intent2.putExtra("series_name", name != null ? name : "");
                String cover = seriesItem.getCover();
                intent2.putExtra("series_cover", cover != null ? cover : "");
                String plot = seriesItem.getPlot();
                intent2.putExtra("series_plot", plot != null ? plot : "");
                String cast = seriesItem.getCast();
                intent2.putExtra("series_cast", cast != null ? cast : "");
                String genre = seriesItem.getGenre();
                intent2.putExtra("series_genre", genre != null ? genre : "");
                String rating = seriesItem.getRating();
                intent2.putExtra("series_rating", rating != null ? rating : "");
                homeActivity.startActivity(intent2);
                return unit;
        }
    }
}
