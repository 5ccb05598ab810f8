package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Back callback that runs the given runnable when back is invoked. kind tells which helper made
 * it (2: OnBackInvokedCompat.createCallback).
 */
public final class RunnableBackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Runnable runnable;

    public RunnableBackCallback(int kind, Runnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final void onBackInvoked() {
        this.runnable.run();
    }
}
