package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.studio.webplayer.databinding.ItemSeasonBinding
import com.studio.webplayer.iptv.ui.vod.Season
import com.studio.webplayer.iptv.ui.vod.EpisodeActivity

/**
 * Season row of the series screen (row item_season). The selected season is drawn selected; a
 * click hands its position to onSeasonClick, which selects it and shows its episodes.
 */
class SeasonAdapter(
    private val activity: EpisodeActivity,
    private val onSeasonClick: (Int) -> Unit
) : RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder>() {

    var items: List<Season> = emptyList()

    // The first season is the one shown once the series loads.
    var selectedPosition: Int = 0

    class SeasonViewHolder(val binding: ItemSeasonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonViewHolder =
        SeasonViewHolder(ItemSeasonBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: SeasonViewHolder, position: Int) {
        holder.binding.tvSeasonName.text = items[position].name
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onSeasonClick(pos)
        }
    }
}
