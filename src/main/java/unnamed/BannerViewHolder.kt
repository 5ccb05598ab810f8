package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.studio.webplayer.databinding.ItemBannerBinding

/** A banner page of MediaListAdapter (item_banner). */
class BannerViewHolder(@JvmField val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root)
