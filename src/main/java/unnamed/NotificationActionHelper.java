/*
 * Static wrappers that apply Icon objects to notification builders and create a notification
 * action from an icon, a title and a PendingIntent. The two setters return the builder they were
 * given.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public abstract class NotificationActionHelper {
    @ExperimentalMethodMarker
    public static Notification.Builder withLargeIcon(Notification.Builder builder, Icon icon) {
        return builder.setLargeIcon(icon);
    }

    @ExperimentalMethodMarker
    public static Notification.Builder withSmallIcon(Notification.Builder builder, Object icon) {
        // The icon arrives as an Object and is cast, so anything other than an Icon throws
        // ClassCastException.
        return builder.setSmallIcon((Icon) icon);
    }

    @ExperimentalMethodMarker
    public static Notification.Action.Builder actionBuilder(Icon icon, CharSequence charSequence, PendingIntent pendingIntent) {
        return new Notification.Action.Builder(icon, charSequence, pendingIntent);
    }
}
