/*
 * Bridges an AndroidX Lifecycle to Glide's Lifecycle interface. It registers itself as an observer
 * on construction and forwards start, stop and destroy events to every registered Glide listener.
 * A newly added listener is told the current state at once, so a late listener still learns
 * whether the owner is started, stopped or destroyed. On destroy it also unregisters itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

public final class LifecycleObserverSet implements Lifecycle, LifecycleObserver {

    /**
     * Held in a HashSet, so adding the same listener twice keeps one entry and callback order is
     * unspecified.
     */
    public final HashSet activeObservers = new HashSet<>();

    public final androidx.lifecycle.Lifecycle lifecycle;

    public LifecycleObserverSet(androidx.lifecycle.Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public final void addListener(LifecycleListener activeEvent) {
        this.activeObservers.add(activeEvent);
        androidx.lifecycle.Lifecycle.State state = this.lifecycle.getCurrentState();
        if (state == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            activeEvent.onDestroy();
        } else if (state.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
            activeEvent.onStart();
        } else {
            activeEvent.onStop();
        }
    }

    @Override
    public final void removeListener(LifecycleListener activeEvent) {
        this.activeObservers.remove(activeEvent);
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Iterating over a snapshot lets a listener add or remove listeners inside its callback
        // without a ConcurrentModificationException.
        for (LifecycleListener activeEvent : (ArrayList<LifecycleListener>) Util.getSnapshot(this.activeObservers)) {
            activeEvent.onDestroy();
        }
        // Unregistering after destroy stops any further events from reaching this set.
        owner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleOwner owner) {
        for (LifecycleListener activeEvent : (ArrayList<LifecycleListener>) Util.getSnapshot(this.activeObservers)) {
            activeEvent.onStart();
        }
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner owner) {
        for (LifecycleListener activeEvent : (ArrayList<LifecycleListener>) Util.getSnapshot(this.activeObservers)) {
            activeEvent.onStop();
        }
    }
}
