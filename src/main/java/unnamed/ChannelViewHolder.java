package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.webplayer.databinding.ItemLiveChannelBinding;

/**
 * A live channel row of ChannelAdapter (item_live_channel).
 */
public final class ChannelViewHolder extends RecyclerView.ViewHolder {
    public final ChannelAdapter adapter;
    public final ItemLiveChannelBinding binding;

    // Set once a held OK key has acted as a long press, so its key-up is not taken as a click.
    public boolean consumed;

    public ChannelViewHolder(ChannelAdapter channelAdapter, ItemLiveChannelBinding itemLiveChannelBinding) {
        super(itemLiveChannelBinding.getRoot());
        this.adapter = channelAdapter;
        this.binding = itemLiveChannelBinding;
    }
}
