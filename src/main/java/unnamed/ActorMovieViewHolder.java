/*
 * Looks up the five views of a filmography row once, when the holder is created, so each bind only
 * reads these fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.webplayer.R;

/**
 * A title of an actor's filmography in ContentAdapter (item_actor_movie).
 */
public final class ActorMovieViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView typeLabel;
    public final TextView rating;
    public final View ratingContainer;
    public final ImageView poster;

    public ActorMovieViewHolder(View view) {
        super(view);
        // Each cast runs here at construction, so a layout whose id names another view type fails
        // with ClassCastException before any bind.
        this.title = (TextView) view.findViewById(R.id.tv_title);
        this.typeLabel = (TextView) view.findViewById(R.id.tv_media_type);
        this.rating = (TextView) view.findViewById(R.id.tv_rating);
        this.ratingContainer = view.findViewById(R.id.ll_rating);
        this.poster = (ImageView) view.findViewById(R.id.iv_poster);
    }
}
