package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.studio.webplayer.databinding.ItemEpisodioBinding
import com.studio.webplayer.databinding.ItemVodEpisodeBinding
import com.studio.webplayer.iptv.model.SeriesEpisodeInfo
import com.studio.webplayer.iptv.ui.vod.EpisodeActivity

/**
 * Episode lists, with the mode fixed by the constructor: 0 is the episode row of the series screen
 * (row item_episodio, SeriesEpisodeInfo items, with the watched progress the player saved), 1 is the
 * episode list of the player's menu (row item_vod_episode, the queue's EpisodeItems, the one playing
 * marked).
 */
class EpisodeAdapter private constructor(
    private val mode: Int,
    private val activity: EpisodeActivity?,
    private val onEpisodeClick: ((SeriesEpisodeInfo, Int) -> Unit)?,
    private val episodes: List<EpisodeItem>,
    private val callback: SelectionCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Series screen: a click hands the episode and its position to onEpisodeClick. */
    constructor(activity: EpisodeActivity, onEpisodeClick: (SeriesEpisodeInfo, Int) -> Unit) :
        this(0, activity, onEpisodeClick, emptyList(), null)

    /** Player menu: a click hands the position in episodes to the callback. */
    constructor(episodes: List<EpisodeItem>, callback: SelectionCallback) :
        this(1, null, null, episodes, callback)

    /** The episodes of the season picked on the series screen. */
    var items: List<SeriesEpisodeInfo> = emptyList()

    // The episode playing in the player's list; -1 while none is.
    private var selectedPosition = -1

    class SeriesEpisodeViewHolder(val binding: ItemEpisodioBinding) : RecyclerView.ViewHolder(binding.root)

    class PlayerEpisodeViewHolder(val binding: ItemVodEpisodeBinding) : RecyclerView.ViewHolder(binding.root)

    /** Marks the episode at position as the one playing and redraws the old and the new row. */
    fun selectPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        if (previous >= 0) notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = if (mode == 0) items.size else episodes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (mode == 0) SeriesEpisodeViewHolder(ItemEpisodioBinding.inflate(inflater, parent, false))
        else PlayerEpisodeViewHolder(ItemVodEpisodeBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mode == 0) bindSeriesEpisode(holder as SeriesEpisodeViewHolder, position)
        else bindPlayerEpisode(holder as PlayerEpisodeViewHolder, position)
    }

    private fun bindSeriesEpisode(holder: SeriesEpisodeViewHolder, position: Int) {
        val episode = items[position]
        val b = holder.binding
        // Numbered as EpisodeActivity.playEpisode numbers it: an episode without a number takes its
        // position in the row plus one, one without a season is season 1.
        val season = episode.season ?: 1
        val number = episode.episodeNum ?: (position + 1)
        b.tvEpisodeNumber.text = "Episódio $number"
        b.tvEpisodeTitle.text = episode.title ?: "Episódio $number"

        val thumbnail = episode.info?.movieImage ?: episode.info?.coverBig ?: episode.info?.cover
        if (!thumbnail.isNullOrEmpty()) Glide.with(b.ivEpisodeThumbnail).load(thumbnail).centerCrop().into(b.ivEpisodeThumbnail)
        else b.ivEpisodeThumbnail.setImageDrawable(null)

        // The player saves the position in ms under "<seriesId>_s<season>_e<episode>"; the bar
        // shows it as a share of the episode's length and stays hidden while nothing was watched.
        val progress = activity!!.getSharedPreferences("vod_progress", Context.MODE_PRIVATE)
            .getLong("${activity.seriesId}_s${season}_e${number}", 0L)
        val durationMs = (episode.info?.durationSecs ?: 0) * 1000L
        val percent = if (durationMs > 0) (progress * 100 / durationMs).toInt().coerceIn(0, 100) else 0
        b.progressWatched.progress = percent
        b.progressWatched.visibility = if (percent > 0) View.VISIBLE else View.INVISIBLE

        b.episodeContainer.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onEpisodeClick!!(items[pos], pos)
        }
    }

    private fun bindPlayerEpisode(holder: PlayerEpisodeViewHolder, position: Int) {
        val b = holder.binding
        b.tvEpisodeName.text = episodes[position].title
        b.playingIndicator.visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
        b.itemEpisodeContainer.isSelected = position == selectedPosition
        b.itemEpisodeContainer.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) callback!!.onSelected(pos)
        }
    }
}
