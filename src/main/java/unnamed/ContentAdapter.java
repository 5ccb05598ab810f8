/*
 * One RecyclerView adapter serves two kinds of list, chosen by the constructor's viewType. Type 0
 * shows cast credits as poster cards with a media-type label and a rating. Any other value shows
 * program-guide entries with a time range and a live badge. The viewType field alone drives item
 * count, holder creation and binding. For type 0, items must hold TmdbPersonCastItem objects; for
 * other types it must hold EpgProgram objects. Elements of any other type fail on the cast in
 * onBindViewHolder.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.studio.webplayer.R;
import com.studio.webplayer.databinding.ItemEpgProgramBinding;
import com.studio.webplayer.iptv.model.EpgProgram;
import com.studio.webplayer.iptv.model.tmdb.TmdbPersonCastItem;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContentAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction. Every switch branches on this field, not on the viewType argument
     * that RecyclerView passes to onCreateViewHolder.
     */
    public final int viewType;
    /**
     * Callers assign the whole list. The position in onBindViewHolder indexes into it directly.
     */
    public List items;

    public ContentAdapter(int viewType) {
        this.viewType = viewType;
        // With viewType 1, items stays null until assigned; every other type starts with
        // an empty list.
        switch (viewType) {
            case 1:
                break;
            default:
                this.items = CollectionsKt.emptyList();
                return;
        }
    }

    @Override
    public final int getItemCount() {
        // Both branches return the same size.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The switch uses the field, not the parameter, so every holder created by one adapter is
        // the same kind.
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // With attachToRoot false, RecyclerView attaches the view itself, and the parent
                // only supplies layout params.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_actor_movie, parent, false);
                Intrinsics.checkNotNull(inflate);
                return new ActorMovieViewHolder(inflate);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemEpgProgramBinding inflate2 = ItemEpgProgramBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                return new EpgProgramViewHolder(inflate2);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Date date;
        String url = null;
        switch (this.viewType) {
            case 0: {
                ActorMovieViewHolder actorHolder = (ActorMovieViewHolder) holder;
                Intrinsics.checkNotNullParameter(actorHolder, "holder");
                TmdbPersonCastItem tmdbPersonCastItem = (TmdbPersonCastItem) this.items.get(position);
                Intrinsics.checkNotNullParameter(tmdbPersonCastItem, "item");
                actorHolder.title.setText(tmdbPersonCastItem.getDisplayTitle());
                actorHolder.typeLabel.setText(tmdbPersonCastItem.getMediaTypeLabel());
                // Movies get one label color and all other media types get another.
                String color = tmdbPersonCastItem.isMovie() ? "#E5A00D" : "#0077B5";
                // A new GradientDrawable on each bind means one row's label color never changes
                // another row's.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(Color.parseColor(color));
                // The radius is in pixels.
                gradientDrawable.setCornerRadius(8.0f);
                actorHolder.typeLabel.setBackground(gradientDrawable);
                String ratingFormatted = tmdbPersonCastItem.getRatingFormatted();
                // An empty rating hides its container.
                if (ratingFormatted.length() > 0) {
                    actorHolder.rating.setText(ratingFormatted);
                    actorHolder.ratingContainer.setVisibility(View.VISIBLE);
                } else {
                    actorHolder.ratingContainer.setVisibility(View.GONE);
                }
                String posterPath = tmdbPersonCastItem.getPosterPath();
                // A null or empty poster path leaves url null, which selects the placeholder
                // branch. A path such as "/abc.jpg" is appended to the w342 image base.
                if (posterPath != null && posterPath.length() != 0) {
                    url = "https://image.tmdb.org/t/p/w342" + posterPath;
                }
                if (url != null) {
                    Glide.with(actorHolder.itemView.getContext()).load(url).centerCrop().into(actorHolder.poster);
                } else {
                    // Clears any image left from an earlier bind of this recycled holder, then
                    // paints the dark placeholder background.
                    actorHolder.poster.setImageResource(0);
                    actorHolder.poster.setBackgroundColor(Color.parseColor("#1A1A1A"));
                }
                // Each bind sets a new listener, replacing the earlier one.
                actorHolder.itemView.setOnFocusChangeListener(new ItemFocusListener(0));
                return;
            }
            default: {
                Date date2;
                EpgProgramViewHolder epgHolder = (EpgProgramViewHolder) holder;
                Intrinsics.checkNotNullParameter(epgHolder, "holder");
                EpgProgram epgProgram = (EpgProgram) this.items.get(position);
                // parseFormat reads the raw start and end strings. timeFormat later renders the
                // parsed dates for display.
                DateFormat dateFormat = epgHolder.parseFormat;
                Intrinsics.checkNotNullParameter(epgProgram, "program");
                ItemEpgProgramBinding binding = epgHolder.binding;
                binding.tvEpgTitle.setText(epgProgram.getTitle());

                // Any exception from parsing leaves the date null instead of propagating.
                try {
                    date = dateFormat.parse(epgProgram.getStart());
                } catch (Exception e) {
                    date = null;
                }

                try {
                    date2 = dateFormat.parse(epgProgram.getEnd());
                } catch (Exception e) {
                    date2 = null;
                }

                // The time line needs both bounds. If either fails to parse, the text is blanked.
                if (date != null && date2 != null) {
                    TextView textView = binding.tvEpgTime;
                    DateFormat dateFormat2 = epgHolder.timeFormat;
                    textView.setText(dateFormat2.format(date) + " - " + dateFormat2.format(date2));
                } else {
                    binding.tvEpgTime.setText("");
                }
                Date date3 = new Date();
                // Live needs the current time to be strictly after the start and strictly before
                // the end, so at exactly either bound the badge is hidden.
                boolean isLive = date != null && date2 != null && date3.after(date) && date3.before(date2);
                binding.tvBadgeLive.setVisibility(isLive ? View.VISIBLE : View.GONE);
                if (isLive) {
                    binding.tvEpgTitle.setTextColor(-1728499);
                } else {
                    // A non-live row is set back to -1 (white), since a recycled row may still
                    // carry the live color.
                    binding.tvEpgTitle.setTextColor(-1);
                }
                return;
            }
        }
    }
}
