package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.studio.webplayer.databinding.ItemVodPosterBinding

/** A series poster of MediaListAdapter (item_vod_poster). */
class SeriesPosterViewHolder(
    @JvmField val owner: MediaListAdapter,
    @JvmField val binding: ItemVodPosterBinding
) : RecyclerView.ViewHolder(binding.root)
