package unnamed;

import android.view.View;

import com.studio.webplayer.iptv.model.LiveStream;

/**
 * Focus on a live channel row hands the channel to the adapter's secondary action (its EPG).
 */
public final class ChannelFocusListener implements View.OnFocusChangeListener {
    public final ChannelAdapter adapter;
    public final LiveStream channel;

    public ChannelFocusListener(ChannelAdapter channelAdapter, LiveStream liveStream) {
        this.adapter = channelAdapter;
        this.channel = liveStream;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.adapter.secondaryAction.invoke(this.channel);
        }
    }
}
