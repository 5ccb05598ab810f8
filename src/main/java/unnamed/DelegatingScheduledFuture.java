/*
 * Pairs a listenable future that carries the result and the cancellation state with a
 * ScheduledFuture that supplies the delay and the ordering, so the two act as one
 * ListenableScheduledFuture. Listeners, get, isDone and isCancelled all go to the listenable
 * future, while getDelay and compareTo go to the scheduled one. Only cancel touches both, and it
 * acts on the result side first.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.collect.ForwardingObject;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableScheduledFuture;

public final class DelegatingScheduledFuture
extends ForwardingObject
implements ListenableScheduledFuture, ListenableFuture, Future
{
    public DelegatingScheduledFuture(final AbstractFuture future, final ScheduledFuture scheduledFuture) {
        super();
        this.future = future;
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final void addListener(final Runnable runnable, final Executor executor) {
        this.future.addListener(runnable, executor);
    }

    /**
     * Cancels only the result future; cancel builds on this and then decides whether to touch the
     * scheduled task.
     */
    public final boolean cancelFuture(final boolean n) {
        return this.future.cancel(n);
    }

    @Override
    public final boolean cancel(final boolean b) {
        // The scheduled task is cancelled only when cancelling the result future succeeded, so a
        // result that is already complete or cancelled leaves the scheduled task running.
        final boolean cancelFuture = this.cancelFuture(b);
        if (cancelFuture) {
            this.scheduledFuture.cancel(b);
        }
        return cancelFuture;
    }

    @Override
    public final int compareTo(final Object o) {
        // The argument must be a Delayed or the cast throws ClassCastException; ordering comes
        // entirely from the scheduled future's delay.
        return this.scheduledFuture.compareTo((Delayed)o);
    }

    @Override
    public final Object delegate() {
        return this.future;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final long getDelay(final TimeUnit unit) {
        return this.scheduledFuture.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Object get(final long n, final TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(n, timeUnit);
    }

    public final ListenableFuture future;
    public final ScheduledFuture scheduledFuture;
}
