/*
 * Static wrappers over the platform back-invocation API. A caller finds a view's dispatcher and
 * wraps a Runnable as a callback, then registers that callback and later unregisters the same one
 * on that dispatcher. Register and unregister take Object and cast, so a wrong type fails with
 * ClassCastException.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class OnBackInvokedCompat {
    @Nullable
    @ExperimentalMethodMarker
    public static OnBackInvokedDispatcher findDispatcher(@NonNull View view) {
        // Returns null when the view cannot reach a dispatcher, for example before it is attached
        // to a window.
        return view.findOnBackInvokedDispatcher();
    }

    @ExperimentalMethodMarker
    @NonNull
    public static OnBackInvokedCallback createCallback(@NonNull Runnable runnable) {
        Objects.requireNonNull(runnable);
        return new RunnableBackCallback(2, runnable);
    }

    /**
     * Registered at the platform's overlay priority, so this callback runs before default-priority
     * callbacks.
     */
    @ExperimentalMethodMarker
    public static void registerCallback(@NonNull Object dispatcher, @NonNull Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) callback);
    }

    /**
     * Removal matches by instance, so pass the exact callback object that was registered.
     */
    @ExperimentalMethodMarker
    public static void unregisterCallback(@NonNull Object dispatcher, @NonNull Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
