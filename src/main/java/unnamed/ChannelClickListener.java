package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.webplayer.iptv.model.LiveStream;

/**
 * Click on a live channel row: the row becomes the selected one and the channel goes to the
 * adapter's primary action (open the player).
 */
public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelViewHolder owner;
    public final ChannelAdapter adapter;
    public final LiveStream channel;
    public final int kind;

    public ChannelClickListener(ChannelViewHolder holder, ChannelAdapter channelAdapter, LiveStream liveStream, int kind) {
        this.owner = holder;
        this.adapter = channelAdapter;
        this.channel = liveStream;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.owner.getBindingAdapterPosition();
        // A row no longer bound to a position ignores the click.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int previous = this.adapter.selectedPosition;
        this.adapter.selectedPosition = position;
        if (previous >= 0) {
            this.adapter.notifyItemChanged(previous);
        }
        this.adapter.notifyItemChanged(position);
        this.adapter.primaryAction.invoke(this.channel);
    }
}
