/*
 * Keeps a tab row's label and its ChannelAdapter; ItemKeyListener reads the adapter's item count
 * to find the last tab and consume a right press there.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.webplayer.R;

/**
 * A menu tab of ChannelAdapter's tab variant (item_vod_menu_tab).
 */
public final class MenuTabViewHolder extends RecyclerView.ViewHolder {
    public final ChannelAdapter adapter;
    public final TextView label;

    public MenuTabViewHolder(ChannelAdapter channelAdapter, View view) {
        super(view);
        this.adapter = channelAdapter;
        this.label = view.findViewById(R.id.tv_menu_item);
    }
}
