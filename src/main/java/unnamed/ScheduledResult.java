package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * A single type combining ScheduledFuture with ListenableFutureBase.
 */
@ReturnValueMarker
@ThreadSafeMarker
public interface ScheduledResult<V> extends ScheduledFuture<V>, ListenableFutureBase<V> {
}
