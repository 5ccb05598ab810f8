/*
 * RecyclerView adapter with two layouts chosen by the constructor: variant 0 binds LiveStream rows
 * with number, name, favourite star, icon and selection highlight, and variant 1 binds plain
 * string tabs. Two shared Object fields change meaning by variant, and each cast on them assumes
 * the matching constructor was used. In variant 1, the attached RecyclerView is also needed.
 * selectedPosition decides which row is drawn selected. Click, long-click, key and focus listeners
 * are rebuilt on every bind and capture the holder, the adapter and the row's item or position.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.studio.webplayer.R;
import com.studio.webplayer.databinding.ItemLiveChannelBinding;
import com.studio.webplayer.iptv.model.LiveStream;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelAdapter extends RecyclerView.Adapter {

    // 0: live channel list, 1: VOD menu tabs
    public final int variant;

    /**
     * LiveStream objects for variant 0 and String labels for variant 1; each is cast on bind, so a
     * wrong element type fails there.
     */
    public List items;

    /**
     * Holds the channel-click handler in variant 0 and the first tab callback in variant 1.
     */
    public final Function1 primaryAction;

    public final Function1 secondaryAction;

    // variant 0: favourite check, variant 1: main-thread handler
    public final Object predicateOrHandler;

    // variant 0: saved channel provider, variant 1: attached RecyclerView
    public Object providerOrRecyclerView;

    /**
     * Position drawn as selected. -1 selects none, and is set by the channel constructor and by
     * setItems. The tab constructor does not assign it, so it starts at 0 and the first tab shows
     * as selected.
     */
    public int selectedPosition;

    /**
     * Tab variant: creates a Handler on the main looper so deferred notifications always run on
     * the UI thread.
     */
    public ChannelAdapter(List list, Function1 primary, Function1 secondary) {
        this.variant = 1;
        this.items = list;
        this.primaryAction = primary;
        this.secondaryAction = secondary;
        this.predicateOrHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Channel variant: starts with an empty list and no selection. The four handlers fill the two
     * action slots, the provider slot and the predicate slot.
     */
    public ChannelAdapter(LiveChannelActionHandler onChannelClick, LiveChannelActionHandler onFavouriteClick, LiveChannelActionHandler getSavedChannelId, LiveChannelActionHandler isFavourite) {
        this.variant = 0;
        this.primaryAction = onChannelClick;
        this.secondaryAction = onFavouriteClick;
        this.providerOrRecyclerView = getSavedChannelId;
        this.predicateOrHandler = isFavourite;
        this.items = CollectionsKt.emptyList();
        this.selectedPosition = -1;
    }

    // Posts the change when the RecyclerView is busy, otherwise notifies directly
    public static final void notifyItemChangedSafely(ChannelAdapter channelAdapter, int i) {
        // Treats the field as the RecyclerView or null.
        RecyclerView recyclerView = (RecyclerView) channelAdapter.providerOrRecyclerView;
        if (recyclerView != null) {
            // RecyclerView throws if notified while it is computing a layout. Changes made during
            // a layout pass, or while the item animator runs, are therefore posted as a
            // PositionTask for position i instead.
            if (!recyclerView.isComputingLayout()) {
                RecyclerView.ItemAnimator recyclerState = recyclerView.getItemAnimator();
                if (recyclerState == null || !recyclerState.isRunning()) {
                    channelAdapter.notifyItemChanged(i);
                    return;
                }
            }
            ((Handler) channelAdapter.predicateOrHandler).post(new PositionTask(i, 3, channelAdapter));
            return;
        }
        // With no attached RecyclerView there is no layout pass to collide with, so the adapter
        // notifies directly.
        channelAdapter.notifyItemChanged(i);
    }

    @Override
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "rv");
                super.onAttachedToRecyclerView(recyclerView);
                // Stored so that notifyItemChangedSafely can check the view's layout and animation
                // state.
                this.providerOrRecyclerView = recyclerView;
                return;
            default:
                super.onAttachedToRecyclerView(recyclerView);
                return;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.variant) {
            case 0:
                ChannelViewHolder channelHolder = (ChannelViewHolder) holder;
                Intrinsics.checkNotNullParameter(channelHolder, "holder");
                LiveStream liveStream = (LiveStream) this.items.get(i);
                Intrinsics.checkNotNullParameter(liveStream, "channel");
                // Holders are recycled, so the holder's consumed flag is reset on every bind.
                channelHolder.consumed = false;
                ItemLiveChannelBinding itemLiveChannelBinding = channelHolder.binding;
                // Uses the stream's num when it has one, otherwise the 1-based position: position
                // 4 with no num shows "5".
                itemLiveChannelBinding.tvChannelNumber.setText(liveStream.getNum() != null ? liveStream.getNum().toString() : String.valueOf(i + 1));
                itemLiveChannelBinding.tvChannelName.setText(liveStream.getName());
                ChannelAdapter channelAdapter = channelHolder.adapter;
                // In this variant the predicate slot holds the favourite check; true puts a star
                // at the end of the name.
                if (((Boolean) ((Function1) channelAdapter.predicateOrHandler).invoke(liveStream)).booleanValue()) {
                    // Converts 15dp to pixels with rounding: at density 2.0, 15*2+0.5 = 30.5,
                    // which truncates to 30.
                    int dimensionPixelSize = (int) ((15 * itemLiveChannelBinding.getRoot().getContext().getResources().getDisplayMetrics().density) + 0.5f);
                    Drawable drawable = itemLiveChannelBinding.getRoot().getContext().getDrawable(R.drawable.ic_star_on);
                    // mutate gives this row its own drawable state. If the resource is missing,
                    // the end slot is left null.
                    Drawable mutate = drawable != null ? drawable.mutate() : null;
                    if (mutate != null) {
                        // setCompoundDrawablesRelative draws with these bounds, which makes the
                        // star a square 15dp wide.
                        mutate.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                    }
                    itemLiveChannelBinding.tvChannelName.setCompoundDrawablesRelative(null, null, mutate, null);
                    itemLiveChannelBinding.tvChannelName.setCompoundDrawablePadding(8);
                } else {
                    // Clearing the drawable and the padding is needed because a recycled view may
                    // still carry a star from an earlier row.
                    itemLiveChannelBinding.tvChannelName.setCompoundDrawablesRelative(null, null, null, null);
                    itemLiveChannelBinding.tvChannelName.setCompoundDrawablePadding(0);
                }
                // The same channels icon is used as the placeholder while loading and when the
                // load fails.
                Glide.with(itemLiveChannelBinding.getRoot().getContext()).load(liveStream.getStreamIcon())
                        .placeholder(R.drawable.ic_channels).error(R.drawable.ic_channels).into(itemLiveChannelBinding.imgChannelIcon);
                // Only the row whose position equals selectedPosition is highlighted; -1
                // highlights none.
                itemLiveChannelBinding.getRoot().setSelected(i == channelAdapter.selectedPosition);
                itemLiveChannelBinding.getRoot().setOnClickListener(new ChannelClickListener(channelHolder, channelAdapter, liveStream, 1));
                itemLiveChannelBinding.getRoot().setOnLongClickListener(new ChannelLongClickListener(channelHolder, channelAdapter, liveStream));
                itemLiveChannelBinding.getRoot().setOnKeyListener(new ItemKeyListener(channelHolder, 0));
                itemLiveChannelBinding.getRoot().setOnFocusChangeListener(new ChannelFocusListener(channelAdapter, liveStream));
                return;
            default:
                // Tab rows: the label is the String at i, and the click and focus listeners
                // capture position i as bound.
                MenuTabViewHolder tabHolder = (MenuTabViewHolder) holder;
                Intrinsics.checkNotNullParameter(tabHolder, "holder");
                String str = (String) this.items.get(i);
                Intrinsics.checkNotNullParameter(str, "item");
                TextView textView = tabHolder.label;
                textView.setText(str);
                ChannelAdapter channelAdapter2 = tabHolder.adapter;
                textView.setSelected(i == channelAdapter2.selectedPosition);
                textView.setOnClickListener(new TabClickListener(i, 1, channelAdapter2));
                textView.setOnKeyListener(new ItemKeyListener(tabHolder, 3));
                textView.setOnFocusChangeListener(new TabFocusListener(channelAdapter2, i, 1));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Not attached to the parent, because RecyclerView adds item views itself.
                ItemLiveChannelBinding binding = ItemLiveChannelBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new ChannelViewHolder(this, binding);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vod_menu_tab, viewGroup, false);
                Intrinsics.checkNotNull(inflate);
                return new MenuTabViewHolder(this, inflate);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "rv");
                super.onDetachedFromRecyclerView(recyclerView);
                // Dropping the reference and every pending handler post ensures that queued
                // PositionTasks never reach this detached view.
                this.providerOrRecyclerView = null;
                ((Handler) this.predicateOrHandler).removeCallbacksAndMessages(null);
                return;
            default:
                super.onDetachedFromRecyclerView(recyclerView);
                return;
        }
    }

    /**
     * Takes the given list as is, with no copy, clears the selection to -1 and rebinds every row
     * through notifyDataSetChanged.
     */
    public void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }
}
