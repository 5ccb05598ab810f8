/*
 * Static helpers that read and write an AccessibilityEvent's content-change-type bitmask by
 * calling the platform getter and setter directly, with no API-level check.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityEventCompat
{
    @ExperimentalMethodMarker
	public static int getContentChangeTypes(AccessibilityEvent accessibilityEvent) {
        return accessibilityEvent.getContentChangeTypes();
    }

    @ExperimentalMethodMarker
	public static void setContentChangeTypes(AccessibilityEvent accessibilityEvent, int n) {
        accessibilityEvent.setContentChangeTypes(n);
    }
}
