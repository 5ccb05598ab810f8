/*
 * Filters in-memory media lists as the user types and pushes the result into whichever screen the
 * watcher was built for. Android calls beforeTextChanged, onTextChanged and afterTextChanged in
 * that order on each edit; the first does nothing, the second only hides a TextView, and the third
 * does the filtering. Browse screens get their adapter's items replaced by the matching subset,
 * while the search screen builds up to three capped result sections for channels, movies and
 * series. The watcher reads the target's public lists, adapters and binding directly, so the
 * adapters and binding must be set before the first edit or the read throws
 * UninitializedPropertyAccessException.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.studio.webplayer.databinding.ActivitySearchBinding;
import com.studio.webplayer.iptv.model.LiveStream;
import com.studio.webplayer.iptv.model.SeriesItem;
import com.studio.webplayer.iptv.model.VodStream;
import com.studio.webplayer.iptv.ui.live.LiveChannelsActivity;
import com.studio.webplayer.iptv.ui.search.SearchActivity;
import com.studio.webplayer.iptv.ui.vod.SeriesBrowserActivity;
import com.studio.webplayer.iptv.ui.vod.VodBrowserActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One watcher shared by several screens. The kind value decides how target is cast: 0
 * LiveChannelsActivity, 1 SearchActivity, 3 SeriesBrowserActivity, 4 TextView, and any other
 * value except 2 VodBrowserActivity; kind 2 does nothing. A target of the wrong type fails with
 * ClassCastException on the first edit.
 */
public final class MultiTextWatcher implements TextWatcher {
    // Selects which screen or view this watcher serves.
    public final int kind;
    /**
     * The screen or view acted on, held as KeyEvent.Callback because Activity and View both
     * implement that interface; every use casts it to the concrete type that kind selects.
     */
    public final KeyEvent.Callback target;

    public MultiTextWatcher(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No kind does work before a change: each case, including default, returns without side
        // effects.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int i = this.kind;
        // Only kind 4 reacts during the change; the others act in afterTextChanged.
        if (i != 0) {
            switch (i) {
                case 4:
                    ((TextView) this.target).setVisibility(View.GONE);
                    return;
                default:
                    return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        MediaListAdapter adapter;
        switch (this.kind) {
            case 0:
                // A null Editable becomes the empty string, which counts as blank below and so
                // restores the full channel list.
                String text = s != null ? s.toString() : null;
                if (text == null) {
                    text = "";
                }
                LiveChannelsActivity liveChannelsActivity = (LiveChannelsActivity) this.target;
                ChannelAdapter channelAdapter;
                List list = liveChannelsActivity.allChannels;
                // Blank means empty or whitespace only; such text shows every channel instead of
                // filtering.
                if (StringsKt.isBlank(text)) {
                    channelAdapter = liveChannelsActivity.channelAdapter;
                    // The adapter is read on both paths after the text is examined, so a missing
                    // adapter throws UninitializedPropertyAccessException whether or not the text
                    // is blank.
                    if (channelAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("channelAdapter");
                        throw null;
                    }
                    list = liveChannelsActivity.allChannels;
                } else {
                    List<LiveStream> channelList = liveChannelsActivity.allChannels;
                    ArrayList arrayList = new ArrayList();
                    // Keeps channels whose name contains the raw text, ignoring case; the text is
                    // not trimmed here, so typing " news" matches only names with a space before
                    // "news". Channels with a null name never match.
                    for (Object item : channelList) {
                        String name = ((LiveStream) item).getName();
                        if (name != null && StringsKt.contains(name, text, true)) {
                            arrayList.add(item);
                        }
                    }
                    channelAdapter = liveChannelsActivity.channelAdapter;
                    if (channelAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("channelAdapter");
                        throw null;
                    }
                    list = arrayList;
                }
                // Replaces the adapter's whole item list; in the blank case the adapter receives
                // the allChannels reference itself, not a filtered copy.
                channelAdapter.setItems(list);
                return;
            case 1:
                String rawText = s != null ? s.toString() : null;
                // Search input is trimmed before any test, so surrounding spaces neither count
                // toward the length limit nor take part in matching.
                String query = rawText != null ? StringsKt.trim(rawText).toString() : null;
                if (query == null) {
                    query = "";
                }
                // At least two characters after trimming are needed: "a" or " a " hides the
                // results container and returns without touching the three sections, which keep
                // whatever they showed last.
                boolean hasQuery = query.length() >= 2;
                SearchActivity searchActivity = (SearchActivity) this.target;
                if (!hasQuery) {
                    ActivitySearchBinding binding = searchActivity.binding;
                    if (binding != null) {
                        binding.resultsContainer.setVisibility(View.GONE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Query and names are both lowercased with Locale.ROOT, so matching ignores case
                // without depending on the device language; contains is then called with
                // ignoreCase false because both sides are already lowercase.
                String lowerQuery = query.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
                List<LiveStream> liveSource = searchActivity.allChannels;
                ArrayList liveMatches = new ArrayList();
                for (Object item : liveSource) {
                    String name = ((LiveStream) item).getName();
                    if (name != null) {
                        String lowerName = name.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                        if (StringsKt.contains(lowerName, lowerQuery, false)) {
                            liveMatches.add(item);
                        }
                    }
                }
                // Only the first 20 matches in source order are kept; with 35 matching channels
                // both the list and its count label show 20, not 35.
                final List channelResults = CollectionsKt.take(liveMatches, 20);
                List<VodStream> vodSource = searchActivity.allMovies;
                ArrayList vodMatches = new ArrayList();
                for (Object item : vodSource) {
                    String name = ((VodStream) item).getName();
                    if (name != null) {
                        String lowerName = name.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                        if (StringsKt.contains(lowerName, lowerQuery, false)) {
                            vodMatches.add(item);
                        }
                    }
                }
                final List movieResults = CollectionsKt.take(vodMatches, 20);
                List<SeriesItem> seriesSource = searchActivity.allSeries;
                ArrayList seriesMatches = new ArrayList();
                for (Object item : seriesSource) {
                    String name = ((SeriesItem) item).getName();
                    if (name != null) {
                        String lowerName = name.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                        if (StringsKt.contains(lowerName, lowerQuery, false)) {
                            seriesMatches.add(item);
                        }
                    }
                }
                final List seriesResults = CollectionsKt.take(seriesMatches, 20);
                // Each section is handled on its own: shown with a count label and a fresh adapter
                // when its results are non-empty, hidden when empty, so one section's state never
                // depends on another's.
                boolean isEmpty = channelResults.isEmpty();
                ActivitySearchBinding channelsBinding = searchActivity.binding;
                if (!isEmpty) {
                    if (channelsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    channelsBinding.sectionChannels.setVisibility(View.VISIBLE);
                    ActivitySearchBinding countBinding = searchActivity.binding;
                    if (countBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The label is the capped size followed by the fixed word " resultados", for
                    // example "12 resultados".
                    StringBuilder sb = new StringBuilder();
                    sb.append(channelResults.size());
                    sb.append(" resultados");
                    countBinding.tvChannelsCount.setText(sb.toString());
                    ActivitySearchBinding listBinding = searchActivity.binding;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A new MediaListAdapter is built on every qualifying keystroke; the handler's
                    // second argument and the adapter's last argument differ per section (0 and 1
                    // here, 1 and 2 for movies, 2 and 3 for series).
                    listBinding.rvChannels.setAdapter(new MediaListAdapter(channelResults, new SearchResultHandler(searchActivity, 0), 1));
                } else {
                    if (channelsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    channelsBinding.sectionChannels.setVisibility(View.GONE);
                }
                if (!movieResults.isEmpty()) {
                    ActivitySearchBinding sectionBinding = searchActivity.binding;
                    if (sectionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sectionBinding.sectionMovies.setVisibility(View.VISIBLE);
                    ActivitySearchBinding countBinding = searchActivity.binding;
                    if (countBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(movieResults.size());
                    sb.append(" resultados");
                    countBinding.tvMoviesCount.setText(sb.toString());
                    ActivitySearchBinding listBinding = searchActivity.binding;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listBinding.rvMovies.setAdapter(new MediaListAdapter(movieResults, new SearchResultHandler(searchActivity, 1), 2));
                } else {
                    ActivitySearchBinding sectionBinding = searchActivity.binding;
                    if (sectionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sectionBinding.sectionMovies.setVisibility(View.GONE);
                }
                if (!seriesResults.isEmpty()) {
                    ActivitySearchBinding sectionBinding = searchActivity.binding;
                    if (sectionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sectionBinding.sectionSeries.setVisibility(View.VISIBLE);
                    ActivitySearchBinding countBinding = searchActivity.binding;
                    if (countBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(seriesResults.size());
                    sb.append(" resultados");
                    countBinding.tvSeriesCount.setText(sb.toString());
                    ActivitySearchBinding listBinding = searchActivity.binding;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listBinding.rvSeries.setAdapter(new MediaListAdapter(seriesResults, new SearchResultHandler(searchActivity, 2), 3));
                } else {
                    ActivitySearchBinding sectionBinding = searchActivity.binding;
                    if (sectionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sectionBinding.sectionSeries.setVisibility(View.GONE);
                }
                // The outer container is visible only when at least one section has results, so a
                // query with no matches anywhere shows nothing at all.
                boolean noResults = channelResults.isEmpty() && movieResults.isEmpty() && seriesResults.isEmpty();
                ActivitySearchBinding resultsBinding = searchActivity.binding;
                if (resultsBinding != null) {
                    resultsBinding.resultsContainer.setVisibility(noResults ? View.GONE : View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Kind 2 ignores text changes entirely.
            case 2:
                return;
            case 3:
                // Same blank-or-substring filter as kind 0, applied to series names, followed by
                // an update of the count the screen displays.
                String seriesText = s != null ? s.toString() : null;
                if (seriesText == null) {
                    seriesText = "";
                }
                SeriesBrowserActivity seriesBrowserActivity = (SeriesBrowserActivity) this.target;
                List seriesItems = seriesBrowserActivity.allItems;
                if (StringsKt.isBlank(seriesText)) {
                    adapter = seriesBrowserActivity.seriesAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seriesAdapter");
                        throw null;
                    }
                    seriesItems = seriesBrowserActivity.allItems;
                } else {
                    List<SeriesItem> items = seriesBrowserActivity.allItems;
                    ArrayList filtered = new ArrayList();
                    for (Object item : items) {
                        String name = ((SeriesItem) item).getName();
                        // The untrimmed text is matched ignoring case, and series with a null name
                        // are dropped.
                        if (name != null && StringsKt.contains(name, seriesText, true)) {
                            filtered.add(item);
                        }
                    }
                    adapter = seriesBrowserActivity.seriesAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seriesAdapter");
                        throw null;
                    }
                    seriesItems = filtered;
                }
                adapter.setItems(seriesItems);
                // The count is taken from the same list given to the adapter: 120 series filtered
                // down to 7 passes 7, and blank text passes the full size.
                seriesBrowserActivity.showItemCount(seriesItems.size());
                return;
            // Kind 4 already did its work in onTextChanged, so nothing happens after the change.
            case 4:
                return;
            default:
                // Movie browsing: the same filter and count update as kind 3, over VodStream names
                // and the vodAdapter.
                String vodText = s != null ? s.toString() : null;
                if (vodText == null) {
                    vodText = "";
                }
                VodBrowserActivity vodBrowserActivity = (VodBrowserActivity) this.target;
                List vodItems = vodBrowserActivity.allItems;
                if (StringsKt.isBlank(vodText)) {
                    adapter = vodBrowserActivity.vodAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vodAdapter");
                        throw null;
                    }
                    vodItems = vodBrowserActivity.allItems;
                } else {
                    List<VodStream> items = vodBrowserActivity.allItems;
                    ArrayList filtered = new ArrayList();
                    for (Object item : items) {
                        String name = ((VodStream) item).getName();
                        if (name != null && StringsKt.contains(name, vodText, true)) {
                            filtered.add(item);
                        }
                    }
                    adapter = vodBrowserActivity.vodAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vodAdapter");
                        throw null;
                    }
                    vodItems = filtered;
                }
                // Label and list stay in agreement because both use vodItems, which is either the
                // full allItems or the filtered copy.
                adapter.setItems(vodItems);
                vodBrowserActivity.showItemCount(vodItems.size());
                return;
        }
    }
}
