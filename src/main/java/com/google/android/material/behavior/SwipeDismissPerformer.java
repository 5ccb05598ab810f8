/*
 * Performs the accessibility dismiss action without a drag. When the behavior allows dismissing
 * the view, it moves the view one full width sideways and sets its alpha to 0, then reports
 * success. Otherwise it leaves the view alone and returns false.
 */
package com.google.android.material.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import unnamed.SwipeDismissBehavior;

public final class SwipeDismissPerformer implements AccessibilityViewCommand {
    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissPerformer(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeBehavior = swipeDismissBehavior;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        boolean shiftLeft = false;
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            boolean isRtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
            int direction = swipeDismissBehavior.swipeDirection;
            // It moves left for direction 0 in a right-to-left layout or direction 1 in a
            // left-to-right one; every other case, direction 2 included, moves right.
            if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
                shiftLeft = true;
            }
            // The offset is applied at once, with no settle animation and no change to drag state.
            ViewCompat.offsetLeftAndRight(view, shiftLeft ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }
}
