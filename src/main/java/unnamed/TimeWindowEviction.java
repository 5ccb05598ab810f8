/*
 * One long serves two media3 callbacks. As a position supplier it reports
 * Clock.elapsedSince(startPosition). As a bandwidth-sample eviction rule it uses media3's
 * max-count function with startPosition as the count limit.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class TimeWindowEviction implements SimpleBasePlayer.PositionSupplier, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long startPosition;

    public TimeWindowEviction(long startPosition) {
        this.startPosition = startPosition;
    }

    @Override
    public final long get() {
        return Clock.elapsedSince(this.startPosition);
    }

    @Override
    public final boolean shouldEvictSample(Deque deque) {
        // A new count-based function is built on each call. It evicts once the deque holds
        // startPosition samples, so with 10 it evicts at the tenth sample.
        return SlidingWeightedAverageBandwidthStatistic.getMaxCountEvictionFunction(this.startPosition).shouldEvictSample(deque);
    }
}
