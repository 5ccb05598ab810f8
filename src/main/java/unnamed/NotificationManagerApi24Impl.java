/*
 * Static pass-throughs to NotificationManager's notifications-enabled check and its current
 * importance level. Each one returns the platform call's result unchanged.
 */
package unnamed;

import android.app.NotificationManager;

public abstract class NotificationManagerApi24Impl {

    @ExperimentalMethodMarker
    public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    @ExperimentalMethodMarker
    public static int getImportance(NotificationManager notificationManager) {
        return notificationManager.getImportance();
    }
}
