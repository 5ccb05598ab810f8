/*
 * Holds the actor name, character and photo views of a cast row, found once per holder, together
 * with the owning MediaListAdapter.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.studio.webplayer.R

/** A cast member row of MediaListAdapter (item_cast_member). */
class CastViewHolder(@JvmField val owner: MediaListAdapter, view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val name: TextView = view.findViewById(R.id.tv_actor_name)
    @JvmField val character: TextView = view.findViewById(R.id.tv_actor_character)
    @JvmField val photo: ImageView = view.findViewById(R.id.iv_actor_photo)
}
