package unnamed;

import android.view.View;

import com.studio.webplayer.iptv.model.LiveStream;

public final class ChannelLongClickListener implements View.OnLongClickListener {
    public final ChannelViewHolder owner;
    public final ChannelAdapter adapter;
    public final LiveStream channel;

    public ChannelLongClickListener(ChannelViewHolder holder, ChannelAdapter channelAdapter, LiveStream liveStream) {
        this.owner = holder;
        this.adapter = channelAdapter;
        this.channel = liveStream;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ChannelViewHolder holder = this.owner;
        Op.m("this$0", holder);
        ChannelAdapter channelAdapter = this.adapter;
        Op.m("this$1", channelAdapter);
        LiveStream liveStream = this.channel;
        Op.m("$channel", liveStream);
        // -1 means the holder is no longer bound to a position, so the press is ignored and not
        // consumed.
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        if (bindingAdapterPosition == -1) {
            return false;
        }
        // The previous row is redrawn first so only one row shows as selected; a negative value
        // means no row was selected.
        int i = channelAdapter.selectedPosition;
        channelAdapter.selectedPosition = bindingAdapterPosition;
        if (i >= 0) {
            channelAdapter.notifyItemChanged(i);
        }
        channelAdapter.notifyItemChanged(channelAdapter.selectedPosition);
        ((SingleArgFunction) channelAdapter.recyclerView).invoke(liveStream);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
