/*
 * Handles a long press on a channel row. It moves the adapter's selection to the pressed row,
 * redraws the previous and new rows, and passes the channel to a callback held by the adapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.webplayer.iptv.model.LiveStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelLongClickListener implements View.OnLongClickListener {
    /**
     * Set once at construction. onLongClick reads all three fields and null-checks each one before
     * using it.
     */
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
        Intrinsics.checkNotNullParameter(holder, "this$0");
        ChannelAdapter channelAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(channelAdapter, "this$1");
        LiveStream liveStream = this.channel;
        Intrinsics.checkNotNullParameter(liveStream, "$channel");
        // A holder no longer bound to a position ignores the press, which is then not
        // consumed.
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        // The old selection is read before it is overwritten so that its row can be redrawn. A
        // negative value means no row was selected, so no old row is refreshed. For example, with
        // row 3 selected, a press on row 7 refreshes rows 3 and 7.
        int i = channelAdapter.selectedPosition;
        channelAdapter.selectedPosition = bindingAdapterPosition;
        if (i >= 0) {
            channelAdapter.notifyItemChanged(i);
        }
        // This runs after selectedPosition holds the new row, so a rebind that reads the field
        // sees the new value.
        channelAdapter.notifyItemChanged(channelAdapter.selectedPosition);
        ((Function1) channelAdapter.providerOrRecyclerView).invoke(liveStream);
        // Returning true consumes the long press.
        return true;
    }
}
