/*
 * Per-service record keyed by component name, holding the side-channel binder, a bound flag, a
 * queue of pending requests and a retry counter.
 */
package unnamed;

import android.content.ComponentName;
import android.support.v4.app.INotificationSideChannel;

import java.util.ArrayDeque;

public final class ServiceConnectionState {

    public final ComponentName componentName;

    public INotificationSideChannel connection;

    public boolean connected = false;

    public final ArrayDeque pendingRequests = new ArrayDeque<>();

    public int retryCount = 0;

    public ServiceConnectionState(ComponentName componentName) {
        this.componentName = componentName;
    }
}
