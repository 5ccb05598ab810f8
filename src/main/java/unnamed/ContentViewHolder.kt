package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.studio.webplayer.databinding.ItemContentBinding

/** A movie card of MediaListAdapter (item_content). */
class ContentViewHolder(
    @JvmField val owner: MediaListAdapter,
    @JvmField val binding: ItemContentBinding
) : RecyclerView.ViewHolder(binding.root)
