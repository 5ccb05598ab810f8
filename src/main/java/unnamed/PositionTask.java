package unnamed;

/**
 * A deferred notifyItemChanged of one row of ChannelAdapter, posted while its RecyclerView is busy
 * (kind 3).
 */
public final class PositionTask implements Runnable {
    public final int position;
    public final int kind;
    public final ChannelAdapter adapter;

    public PositionTask(int position, int kind, ChannelAdapter channelAdapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = channelAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChannelAdapter.notifyItemChangedSafely(this.adapter, this.position);
    }
}
