/*
 * One-argument callback for SearchActivity that opens a screen for a chosen search result. kind 0
 * opens a live channel, kind 1 a movie, and any other kind a series. Each branch casts the
 * argument to its model type, fills an explicit Intent with string-keyed extras and starts it from
 * the activity. Missing text fields become empty strings and missing ids become 0, except that a
 * channel without a stream id opens nothing. invoke always returns Unit.
 */
package unnamed;

import android.content.Intent;

import com.studio.webplayer.iptv.model.LiveStream;
import com.studio.webplayer.iptv.model.SeriesItem;
import com.studio.webplayer.iptv.model.VodStream;
import com.studio.webplayer.iptv.ui.live.LivePlayerActivity;
import com.studio.webplayer.iptv.ui.search.SearchActivity;
import com.studio.webplayer.iptv.ui.vod.EpisodeActivity;
import com.studio.webplayer.iptv.ui.vod.VodDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultHandler extends Lambda<Object> implements Function1<Object, Object> {
   /**
    * Also fixes the argument's type: passing an item that doesn't match the kind throws
    * ClassCastException at the cast.
    */
   public final int kind;
   public final SearchActivity activity;

   public SearchResultHandler(SearchActivity activity, int kind) {
      super(1);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object item) {
      Unit unit = Unit.INSTANCE;
      SearchActivity activity = this.activity;
      switch(this.kind) {
         case 0: {
            LiveStream channel = (LiveStream)item;
            Intrinsics.checkNotNullParameter(channel, "channel");
            // The activity's lateinit repository must be set before a channel is chosen; otherwise
            // an UninitializedPropertyAccessException is thrown.
            IptvRepository repository = activity.repository;
            if (repository == null) {
               Intrinsics.throwUninitializedPropertyAccessException("repository");
               throw null;
            }

            Integer streamId = channel.getStreamId();
            // A channel with a null stream id is ignored without error.
            if (streamId != null) {
               int id = streamId;
               // The playable URL is built by the repository from the id and passed on as the
               // stream_url extra.
               String streamUrl = repository.streamUrl(id);
               Intent intent = new Intent(activity, LivePlayerActivity.class);
               intent.putExtra("stream_id", channel.getStreamId().intValue());
               intent.putExtra("stream_name", channel.getName());
               intent.putExtra("stream_icon", channel.getStreamIcon());
               // The channel number is sent as text; for example, num 7 becomes "7" and a null num
               // becomes "".
               String numText = "";
               Integer num = channel.getNum();
               if (num != null) {
                  String text = num.toString();
                  if (text != null) {
                     numText = text;
                  }
               }

               intent.putExtra("stream_num", numText);
               intent.putExtra("stream_url", streamUrl);
               activity.startActivity(intent);
            }
            break;
         }
         case 1: {
            VodStream movie = (VodStream)item;
            Intrinsics.checkNotNullParameter(movie, "movie");
            Intent intent = new Intent(activity, VodDetailsActivity.class);
            Integer streamId = movie.getStreamId();
            // A missing movie id is sent as 0.
            intent.putExtra("stream_id", streamId != null ? streamId.intValue() : 0);
            String name = movie.getName();
            intent.putExtra("stream_name", name == null ? "" : name);
            String streamIcon = movie.getStreamIcon();
            intent.putExtra("stream_icon", streamIcon == null ? "" : streamIcon);
            String rating = movie.getRating();
            intent.putExtra("stream_rating", rating != null ? rating : "");
            String containerExtension = movie.getContainerExtension();
            // The container extension defaults to "mp4" rather than the empty string used for the
            // other fields.
            intent.putExtra("container_extension", containerExtension == null ? "mp4" : containerExtension);
            activity.startActivity(intent);
            break;
         }
         default: {
            SeriesItem series = (SeriesItem)item;
            Intrinsics.checkNotNullParameter(series, "series");
            Intent intent = new Intent(activity, EpisodeActivity.class);
            Integer seriesId = series.getSeriesId();
            // A missing series id is sent as 0.
            intent.putExtra("series_id", seriesId != null ? seriesId.intValue() : 0);
            String name = series.getName();
            intent.putExtra("series_name", name == null ? "" : name);
            String cover = series.getCover();
            intent.putExtra("series_cover", cover == null ? "" : cover);
            String plot = series.getPlot();
            intent.putExtra("series_plot", plot == null ? "" : plot);
            String cast = series.getCast();
            intent.putExtra("series_cast", cast == null ? "" : cast);
            String genre = series.getGenre();
            intent.putExtra("series_genre", genre == null ? "" : genre);
            String rating = series.getRating();
            intent.putExtra("series_rating", rating != null ? rating : "");
            activity.startActivity(intent);
         }
      }

      return unit;
   }
}
