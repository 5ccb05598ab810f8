package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Fans lifecycle events out to listeners; registers itself with the session on construction.
 */
public final class LifecycleObserverSet implements EventObserver, ObserverHost {

    public final HashSet activeObservers = new HashSet<>();

    public final ApiSession lifecycle;

    public LifecycleObserverSet(ApiSession lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public final void addObserver(LifecycleAwareListener activeEvent) {
        this.activeObservers.add(activeEvent);
        // A late listener is told the current state at once: destroyed, started or later,
        // otherwise stopped.
        LifecycleStage state = this.lifecycle.currentState;
        if (state == LifecycleStage.DESTROYED) {
            activeEvent.onDestroy();
        } else if (state.compareTo(LifecycleStage.STARTED) >= 0) {
            activeEvent.onStart();
        } else {
            activeEvent.onStop();
        }
    }

    @Override
    public final void removeObserver(LifecycleAwareListener activeEvent) {
        this.activeObservers.remove(activeEvent);
    }

    @OnLifecycleChange(LifecycleEventType.ON_DESTROY)
    public void onDestroy(@NonNullValue SourceProvider owner) {
        // Loops over a separate list, not the live set, so listeners can add or remove themselves
        // mid-loop.
        for (LifecycleAwareListener activeEvent : (ArrayList<LifecycleAwareListener>) BitmapRecycler.snapshot(this.activeObservers)) {
            activeEvent.onDestroy();
        }
        // Detaches from the owner's source after destroy so no further events arrive.
        owner.getSource().removeObserver(this);
    }

    @OnLifecycleChange(LifecycleEventType.ON_START)
    public void onStart(@NonNullValue SourceProvider owner) {
        for (LifecycleAwareListener activeEvent : (ArrayList<LifecycleAwareListener>) BitmapRecycler.snapshot(this.activeObservers)) {
            activeEvent.onStart();
        }
    }

    @OnLifecycleChange(LifecycleEventType.ON_STOP)
    public void onStop(@NonNullValue SourceProvider owner) {
        for (LifecycleAwareListener activeEvent : (ArrayList<LifecycleAwareListener>) BitmapRecycler.snapshot(this.activeObservers)) {
            activeEvent.onStop();
        }
    }
}
