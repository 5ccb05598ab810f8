package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.studio.webplayer.databinding.ItemChannelBinding

/** A live channel card of MediaListAdapter (item_channel). */
class ChannelCardViewHolder(
    @JvmField val owner: MediaListAdapter,
    @JvmField val binding: ItemChannelBinding
) : RecyclerView.ViewHolder(binding.root)
