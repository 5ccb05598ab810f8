/*
 * Selection is one index kept in the adapter rather than on the rows. Each bind sets the row's
 * selected state from selectedPosition, which also resets recycled rows. A click moves the index,
 * redraws only the old and new rows, then calls back.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.studio.webplayer.databinding.ItemLiveCategoryBinding
import com.studio.webplayer.iptv.model.Category

/**
 * Category list of the live, movie and series browsers (row item_live_category). A click marks the
 * row as selected and hands its Category to onCategoryClick.
 */
class CategoryAdapter(private val onCategoryClick: (Category) -> Any?) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    var items: List<Category> = emptyList()

    // -1 means no row is selected.
    var selectedPosition: Int = -1

    class CategoryViewHolder(val binding: ItemLiveCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(ItemLiveCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = items[position]
        holder.binding.tvCategoryName.text = category.categoryName
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            // Read when the click happens; a row being removed reports NO_POSITION and the click
            // is dropped.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = selectedPosition
            selectedPosition = pos
            // Example: with row 2 selected, clicking row 5 redraws rows 2 and 5; the first click,
            // from -1, redraws only the clicked row.
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(pos)
            onCategoryClick(items[pos])
        }
    }
}
