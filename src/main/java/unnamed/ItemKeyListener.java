package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keys on ChannelAdapter rows. kind 0 (a live channel row): holding OK acts as a long press
 * (favourite), once per hold. kind 3 (a menu tab): left on the first tab and right on the last one
 * are consumed, so focus stays in the tabs.
 */
public final class ItemKeyListener implements View.OnKeyListener {
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ItemKeyListener(RecyclerView.ViewHolder viewHolder, int kind) {
        this.holder = viewHolder;
        this.kind = kind;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (this.kind) {
            case 0: {
                if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
                    return false;
                }
                ChannelViewHolder channelHolder = (ChannelViewHolder) this.holder;
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() > 0) {
                    if (!channelHolder.consumed) {
                        channelHolder.consumed = true;
                        view.performLongClick();
                    }
                    return true;
                }
                if (event.getAction() == KeyEvent.ACTION_UP && channelHolder.consumed) {
                    channelHolder.consumed = false;
                    return true;
                }
                return false;
            }
            default: {
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                MenuTabViewHolder tabHolder = (MenuTabViewHolder) this.holder;
                int position = tabHolder.getBindingAdapterPosition();
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && position == 0) {
                    return true;
                }
                return keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && position == tabHolder.adapter.getItemCount() - 1;
            }
        }
    }
}
