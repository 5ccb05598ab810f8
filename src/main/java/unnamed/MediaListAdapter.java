/*
 * Binds one kind of media row per adapter instance for a RecyclerView: cast members, live
 * channels, VOD or series cards, VOD or series posters, or banner images sent with request
 * headers. The fixed viewType field picks the branch in both onCreateViewHolder and
 * onBindViewHolder; RecyclerView's per-position view type plays no part. So every row in one
 * adapter uses the same holder class, and the items list must hold only the matching model type.
 * Images load through Glide, and clickable rows get an ItemClickListener built from the holder's
 * owner and the bound item. setItems swaps the whole list and forces a full rebind.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.EmptySignature;

import com.studio.webplayer.R;
import com.studio.webplayer.databinding.ItemBannerBinding;
import com.studio.webplayer.databinding.ItemChannelBinding;
import com.studio.webplayer.databinding.ItemContentBinding;
import com.studio.webplayer.databinding.ItemVodPosterBinding;
import com.studio.webplayer.iptv.model.LiveStream;
import com.studio.webplayer.iptv.model.SeriesItem;
import com.studio.webplayer.iptv.model.VodStream;
import com.studio.webplayer.iptv.model.tmdb.TmdbCastMember;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaListAdapter extends RecyclerView.Adapter {
    /**
     * Set once at construction: 0 is cast, 1 channel, 2 VOD card, 3 series card, 4 series poster
     * and 5 VOD poster, and any other value is a banner. getItemViewType is not overridden, so
     * RecyclerView sees a single view type and branches never mix within one adapter.
     */
    public final int viewType;
    /**
     * Its meaning depends on viewType. For cast rows it is the Function1 given to that
     * constructor, and for poster rows it is the browser handler. For banners it is a String sent
     * as the device-id header, and any other type fails with ClassCastException at bind time.
     */
    public final Object payload;
    /**
     * A raw list that setItems replaces as a whole. onBindViewHolder casts each element to the
     * model type for viewType, so a mismatched element throws there, not when the list is set.
     */
    public List items;

    /**
     * General constructor for view types that have no dedicated constructor. Unlike setItems it
     * does not null-check items, so a null list fails later in getItemCount.
     */
    public MediaListAdapter(List items, Object payload, int viewType) {
        this.viewType = viewType;
        this.items = items;
        this.payload = payload;
    }

    /**
     * Both branches behave the same. The Kotlin check rejects a null list before any state
     * changes. The reference is then stored without copying, and notifyDataSetChanged rebinds
     * every visible row with no diffing or item animations.
     */
    public void setItems(List list) {
        switch (this.viewType) {
            case 4:
                Intrinsics.checkNotNullParameter(list, "list");
                items = list;
                notifyDataSetChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "list");
                items = list;
                notifyDataSetChanged();
                return;
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the current list size, so the count follows whatever setItems last
        // stored; an empty list shows no rows.
        switch (this.viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            case 3:
                return items.size();
            case 4:
                return items.size();
            case 5:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Shared by the two poster branches; EmptySignature adds no extra component to Glide's
        // cache key, so the key comes from the model and request options alone.
        EmptySignature signature = EmptySignature.obtain();
        // Fallback text for a null character name in the cast branch.
        String characterText = "";
        switch (this.viewType) {
            case 0: {
                CastViewHolder castViewHolder = (CastViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(castViewHolder, "holder");
                TmdbCastMember tmdbCastMember = (TmdbCastMember) items.get(i);
                Intrinsics.checkNotNullParameter(tmdbCastMember, "actor");
                String name = tmdbCastMember.getName();
                // A null name or character shows as empty text, which also overwrites whatever a
                // recycled holder showed before.
                if (name == null) {
                    name = "";
                }
                castViewHolder.name.setText(name);
                String character = tmdbCastMember.getCharacter();
                if (character != null) {
                    characterText = character;
                }
                castViewHolder.character.setText(characterText);
                String profilePath = tmdbCastMember.getProfilePath();
                // Only a non-null, non-empty profile path gives a URL, built by appending the path
                // to the fixed w185 image base; a path "/abc.jpg" becomes that base followed by
                // "/abc.jpg". A null or "" path leaves photoUrl null.
                String photoUrl = !(profilePath == null || profilePath.length() == 0) ? "https://image.tmdb.org/t/p/w185".concat(profilePath) : null;
                ImageView imageView = castViewHolder.photo;
                if (photoUrl != null) {
                    // CircleCrop cuts the photo into a circle, and the background drawable doubles
                    // as the placeholder while the request is pending.
                    RequestBuilder<Drawable> photoRequest = Glide.with(castViewHolder.itemView.getContext()).load(photoUrl).transform(new CircleCrop()).placeholder(R.drawable.cast_photo_background);
                    photoRequest.into(imageView);
                } else {
                    // Resource id 0 clears the image so a recycled holder does not keep the
                    // previous actor's photo; the background drawable shows in its place.
                    imageView.setImageResource(0);
                    imageView.setBackgroundResource(R.drawable.cast_photo_background);
                }
                // The click listener is rebuilt on every bind so it holds this row's actor rather
                // than the one a recycled holder last showed.
                castViewHolder.itemView.setOnClickListener(new ItemClickListener(0, castViewHolder.owner, tmdbCastMember));
                castViewHolder.itemView.setOnFocusChangeListener(new FocusListener(1));
                return;
            }
            case 1: {
                ChannelCardViewHolder channelViewHolder = (ChannelCardViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(channelViewHolder, "holder");
                LiveStream liveStream = (LiveStream) items.get(i);
                Intrinsics.checkNotNullParameter(liveStream, "item");
                ItemChannelBinding itemChannelBinding = channelViewHolder.binding;
                TextView textView = itemChannelBinding.tvChannelName;
                String name = liveStream.getName();
                textView.setText(name != null ? name : "");
                String streamIcon = liveStream.getStreamIcon();
                // A null or empty icon skips Glide and shows the channel drawable. Otherwise the
                // same drawable is both placeholder and error image, so a failed download looks
                // like a missing icon.
                if (streamIcon == null || streamIcon.isEmpty()) {
                    itemChannelBinding.ivChannelIcon.setImageResource(R.drawable.ic_channels);
                } else {
                    View root = itemChannelBinding.getRoot();
                    RequestBuilder<Drawable> iconRequest = Glide.with(root).load(streamIcon).transition(DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.ic_channels).error(R.drawable.ic_channels);
                    iconRequest.into(itemChannelBinding.ivChannelIcon);
                }
                View root = itemChannelBinding.getRoot();
                root.setOnClickListener(new ItemClickListener(1, channelViewHolder.owner, liveStream));
                return;
            }
            case 2: {
                ContentViewHolder contentViewHolder = (ContentViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(contentViewHolder, "holder");
                VodStream vodStream = (VodStream) items.get(i);
                Intrinsics.checkNotNullParameter(vodStream, "item");
                ItemContentBinding itemContentBinding = contentViewHolder.binding;
                TextView textView = itemContentBinding.tvContentTitle;
                String name = vodStream.getName();
                textView.setText(name != null ? name : "");
                String streamIcon = vodStream.getStreamIcon();
                // With no icon, clear cancels any load still running for this recycled view and
                // removes its old poster, so the card does not show another title's artwork.
                if (streamIcon != null && !streamIcon.isEmpty()) {
                    View root = itemContentBinding.getRoot();
                    Glide.with(root).load(streamIcon).transition(DrawableTransitionOptions.withCrossFade()).into(itemContentBinding.ivPoster);
                } else {
                    Glide.with(itemContentBinding.getRoot()).clear(itemContentBinding.ivPoster);
                }
                View root = itemContentBinding.getRoot();
                root.setOnClickListener(new ItemClickListener(2, contentViewHolder.owner, vodStream));
                return;
            }
            case 3: {
                SeriesViewHolder seriesViewHolder = (SeriesViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(seriesViewHolder, "holder");
                SeriesItem seriesItem = (SeriesItem) items.get(i);
                Intrinsics.checkNotNullParameter(seriesItem, "item");
                ItemContentBinding itemContentBinding = seriesViewHolder.binding;
                TextView textView = itemContentBinding.tvContentTitle;
                String name = seriesItem.getName();
                textView.setText(name != null ? name : "");
                // Same as the VOD card branch, but it reads the series cover and passes a
                // different first argument to the listener.
                String cover = seriesItem.getCover();
                if (cover != null && !cover.isEmpty()) {
                    View root = itemContentBinding.getRoot();
                    Glide.with(root).load(cover).transition(DrawableTransitionOptions.withCrossFade()).into(itemContentBinding.ivPoster);
                } else {
                    Glide.with(itemContentBinding.getRoot()).clear(itemContentBinding.ivPoster);
                }
                View root = itemContentBinding.getRoot();
                root.setOnClickListener(new ItemClickListener(6, seriesViewHolder.owner, seriesItem));
                return;
            }
            case 4: {
                SeriesPosterViewHolder seriesPosterViewHolder = (SeriesPosterViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(seriesPosterViewHolder, "holder");
                SeriesItem seriesItem = (SeriesItem) items.get(i);
                Intrinsics.checkNotNullParameter(seriesItem, "item");
                ItemVodPosterBinding itemVodPosterBinding = seriesPosterViewHolder.binding;
                TextView textView = itemVodPosterBinding.tvName;
                String name = seriesItem.getName();
                textView.setText(name != null ? name : "");
                // There is no null or empty check here: the cover goes to Glide as it is, and the
                // loading drawable serves as both placeholder and error image. override fixes the
                // decoded size at 240 by 340 pixels, and centerCrop fills that box, cropping any
                // overflow.
                View view = itemVodPosterBinding.imgPoster;
                RequestBuilder<Drawable> posterRequest = Glide.with(view).load(seriesItem.getCover()).placeholder(R.drawable.loading).error(R.drawable.loading).signature(signature).override(240, 340).centerCrop();
                // 200 ms crossfade; new transition options are built on every bind.
                DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.withCrossFade(200);
                posterRequest.transition(transitionOptions).into(itemVodPosterBinding.imgPoster);
                View root = itemVodPosterBinding.getRoot();
                root.setOnClickListener(new ItemClickListener(7, seriesPosterViewHolder.owner, seriesItem));
                return;
            }
            case 5: {
                VodPosterViewHolder vodPosterViewHolder = (VodPosterViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(vodPosterViewHolder, "holder");
                VodStream vodStream = (VodStream) items.get(i);
                Intrinsics.checkNotNullParameter(vodStream, "item");
                ItemVodPosterBinding itemVodPosterBinding = vodPosterViewHolder.binding;
                TextView textView = itemVodPosterBinding.tvName;
                String name = vodStream.getName();
                textView.setText(name != null ? name : "");
                View view = itemVodPosterBinding.imgPoster;
                // Mirrors the series poster branch, with the VOD stream icon as the image source
                // and its own listener argument.
                RequestBuilder<Drawable> posterRequest = Glide.with(view).load(vodStream.getStreamIcon()).placeholder(R.drawable.loading).error(R.drawable.loading).signature(signature).override(240, 340).centerCrop();
                DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.withCrossFade(200);
                posterRequest.transition(transitionOptions).into(itemVodPosterBinding.imgPoster);
                View root = itemVodPosterBinding.getRoot();
                root.setOnClickListener(new ItemClickListener(8, vodPosterViewHolder.owner, vodStream));
                return;
            }
            default: {
                // Banner rows hold URL strings as items and get no click listener.
                BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(bannerViewHolder, "holder");
                String bannerUrl = (String) items.get(i);
                // GlideUrl carries the headers with the request. The device-id value comes from
                // payload, which must be a String here or the cast throws.
                LazyHeaders.Builder headerBuilder = new LazyHeaders.Builder();
                headerBuilder.addHeader("User-Agent", "Dalvik/2.1.0 (Linux; U; Android 9; SM-S9180 Build/PQ3A.190705.01301014 release-keys)");
                headerBuilder.addHeader("device-id", (String) payload);
                GlideUrl imageUrlModel = new GlideUrl(bannerUrl, headerBuilder.build());
                ItemBannerBinding itemBannerBinding = bannerViewHolder.binding;
                RequestManager requestManager = Glide.with(itemBannerBinding.getRoot().getContext());
                requestManager.load(imageUrlModel).transition(DrawableTransitionOptions.withCrossFade()).into(itemBannerBinding.ivBanner);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // The cast row is inflated from its layout id without a binding class, and the
                // holder receives the raw view.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cast_member, viewGroup, false);
                Intrinsics.checkNotNull(view);
                return new CastViewHolder(this, view);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemChannelBinding binding = ItemChannelBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new ChannelCardViewHolder(this, binding);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemContentBinding binding = ItemContentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new ContentViewHolder(this, binding);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemContentBinding binding = ItemContentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new SeriesViewHolder(this, binding);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemVodPosterBinding binding = ItemVodPosterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new SeriesPosterViewHolder(this, binding);
            }
            case 5: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemVodPosterBinding binding = ItemVodPosterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new VodPosterViewHolder(this, binding);
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemBannerBinding binding = ItemBannerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                // The banner holder is the only one built without a reference to this adapter.
                return new BannerViewHolder(binding);
            }
        }
    }

    /**
     * The poster-row constructors start with an empty list, so rows appear only after setItems.
     */
    public MediaListAdapter(SeriesBrowserHandler seriesBrowserHandler) {
        super();
        this.viewType = 4;
        this.payload = seriesBrowserHandler;
        this.items = CollectionsKt.emptyList();
    }

    public MediaListAdapter(VodBrowserHandler vodHandler) {
        super();
        this.viewType = 5;
        this.payload = vodHandler;
        this.items = CollectionsKt.emptyList();
    }

    /**
     * Cast adapter; the click callback is kept as payload.
     */
    public MediaListAdapter(Function1<? super TmdbCastMember, ?> onCastMemberClick) {
        super();
        this.viewType = 0;
        this.payload = onCastMemberClick;
        this.items = CollectionsKt.emptyList();
    }
}
