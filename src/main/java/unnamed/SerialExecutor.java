/*
 * Runs submitted tasks one at a time on a delegate executor. execute queues each runnable wrapped
 * in a ViewUpdateTask and starts it only when no task is active. scheduleNext pops the next queued
 * task, marks it active and hands it to the delegate. All of this happens under one lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {

    public final Object lock = new Object();

    public final ArrayDeque tasks = new ArrayDeque<>();

    public final Executor delegate;

    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            // Sets active to the next task, or to null when the queue is empty, which lets the
            // next execute call start immediately.
            Runnable runnable = (Runnable) this.tasks.poll();
            this.active = runnable;
            if (runnable != null) {
                this.delegate.execute(runnable);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new ViewUpdateTask(0, this, runnable));
            // Starting only when nothing is active keeps at most one task with the delegate at a
            // time.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
