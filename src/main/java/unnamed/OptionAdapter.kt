package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.studio.webplayer.databinding.ItemVodAudioBinding
import com.studio.webplayer.databinding.ItemVodSpeedBinding

/**
 * The player's option lists: seasons (Int) and speeds (Float) in rows item_vod_speed, audio tracks
 * (TrackItem) and subtitles (TrackOption) in rows item_vod_audio. A click marks the row as the
 * selected one and hands its position to the callback.
 */
class OptionAdapter private constructor(
    var items: List<Any?>,
    private val callback: SelectionCallback,
    private val trackRows: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Seasons or speeds, given at once.
    constructor(items: List<Any?>, callback: SelectionCallback) : this(items, callback, false)

    // Audio tracks, filled in when the stream's tracks are known.
    constructor(callback: SelectionCallback) : this(emptyList(), callback, true)

    // Subtitles, filled in when the stream's tracks are known; the byte only marks this form.
    constructor(callback: SelectionCallback, subtitles: Byte) : this(emptyList(), callback, true)

    var selectedPosition: Int = 0

    class OptionViewHolder(val binding: ItemVodSpeedBinding) : RecyclerView.ViewHolder(binding.root)

    class TrackViewHolder(val binding: ItemVodAudioBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (trackRows) TrackViewHolder(ItemVodAudioBinding.inflate(inflater, parent, false))
        else OptionViewHolder(ItemVodSpeedBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val selected = position == selectedPosition
        val indicator = if (selected) View.VISIBLE else View.INVISIBLE
        when (holder) {
            is TrackViewHolder -> {
                holder.binding.tvAudioName.text = labelOf(items[position])
                holder.binding.selectedIndicator.visibility = indicator
            }
            is OptionViewHolder -> {
                holder.binding.tvSpeed.text = labelOf(items[position])
                holder.binding.ivSelected.visibility = indicator
            }
        }
        holder.itemView.isSelected = selected
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = selectedPosition
            selectedPosition = pos
            notifyItemChanged(previous)
            notifyItemChanged(pos)
            callback.onSelected(pos)
        }
    }

    private fun labelOf(item: Any?): String = when (item) {
        is Int -> "Temporada $item"
        is Float -> "${item}x"
        is TrackItem -> item.label ?: item.language
        is TrackOption -> item.label ?: item.language
        else -> item.toString()
    }
}
