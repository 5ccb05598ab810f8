package unnamed;

import java.util.concurrent.ScheduledFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A single type combining ScheduledFuture with ListenableFuture.
 */
@ReturnValueMarker
@ThreadSafeMarker
public interface ScheduledResult<V> extends ScheduledFuture<V>, ListenableFuture<V> {
}
