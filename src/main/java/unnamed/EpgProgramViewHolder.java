package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.webplayer.databinding.ItemEpgProgramBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A programme of the EPG list in ContentAdapter (item_epg_program). The server's times come as
 * "yyyy-MM-dd HH:mm:ss"; the row shows hours and minutes.
 */
public final class EpgProgramViewHolder extends RecyclerView.ViewHolder {
    public final ItemEpgProgramBinding binding;
    public final DateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public final DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public EpgProgramViewHolder(ItemEpgProgramBinding itemEpgProgramBinding) {
        super(itemEpgProgramBinding.getRoot());
        this.binding = itemEpgProgramBinding;
    }
}
