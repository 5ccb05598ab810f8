/*
 * A tile's adapter position is also the avatarIndex stored on the profile, so avatars must keep
 * the order that avatarIndex refers to. Each pick replaces the profile var with a copy, saves it
 * through the activity's profile manager and rebinds every tile so the frame moves to the new
 * choice.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.studio.webplayer.iptv.model.UserProfile
import com.studio.webplayer.iptv.ui.profile.ProfileSelectorActivity

/**
 * The avatar grid of the edit dialog. Picking an avatar stores it on the profile, shows it in the
 * preview and rebuilds the tiles behind the dialog; the profile's avatar is framed.
 */
class AvatarAdapter(
    val activity: ProfileSelectorActivity,
    val radiusPx: Int,
    val sizePx: Int,
    val marginPx: Int,
    val density: Float,
    val avatars: IntArray,
    var profile: UserProfile,
    val preview: ImageView
) : RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder>() {

    class AvatarViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun getItemCount(): Int = avatars.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val image = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(sizePx, sizePx).apply {
                setMargins(marginPx, marginPx, marginPx, marginPx)
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
            // The 3 dp padding, scaled by density, insets the image so the 2 dp stroke drawn as
            // the background shows around it; at density 2.0 the padding is 6 px.
            val padding = (3 * density).toInt()
            setPadding(padding, padding, padding, padding)
            clipToOutline = true
            outlineProvider = RoundOutlineProvider(radiusPx, 1)
            isFocusable = true
            isFocusableInTouchMode = true
            isClickable = true
            onFocusChangeListener = FocusListener(2)
        }
        return AvatarViewHolder(image)
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        holder.image.setImageResource(avatars[position])
        // Only the tile at profile.avatarIndex gets the rounded amber stroke; every other tile
        // sets its background to null, which also clears a frame left on a recycled view.
        holder.image.background = if (position == profile.avatarIndex) {
            GradientDrawable().apply {
                cornerRadius = radiusPx.toFloat()
                setStroke((2 * density).toInt(), 0xFFFFC107.toInt())
            }
        } else {
            null
        }
        // The position is read when the click happens rather than captured at bind time, and pick
        // ignores NO_POSITION.
        holder.image.setOnClickListener { pick(holder.bindingAdapterPosition) }
    }

    private fun pick(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        // profile must be replaced before notifyDataSetChanged, because the rebinds read its
        // avatarIndex to place the frame.
        profile = profile.copy(avatarIndex = position)
        activity.profileManager.saveProfile(profile)
        preview.setImageResource(avatars[position])
        notifyDataSetChanged()
        activity.refreshProfiles()
    }
}
