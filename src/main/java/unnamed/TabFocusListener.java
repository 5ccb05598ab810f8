package unnamed;

import android.view.View;

/**
 * Focus on a menu tab of ChannelAdapter (tab variant): the tab becomes the selected one and its
 * position goes to the adapter's secondary action.
 */
public final class TabFocusListener implements View.OnFocusChangeListener {
    public final ChannelAdapter adapter;
    public final int position;
    public final int kind;

    public TabFocusListener(ChannelAdapter channelAdapter, int position, int kind) {
        this.adapter = channelAdapter;
        this.position = position;
        this.kind = kind;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        int previous = this.adapter.selectedPosition;
        if (previous != this.position) {
            this.adapter.selectedPosition = this.position;
            if (previous >= 0) {
                ChannelAdapter.notifyItemChangedSafely(this.adapter, previous);
            }
            ChannelAdapter.notifyItemChangedSafely(this.adapter, this.position);
        }
        this.adapter.secondaryAction.invoke(Integer.valueOf(this.position));
    }
}
