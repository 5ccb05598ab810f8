/*
 * Runs a drag settle one animation frame at a time. Each run advances the behavior's
 * ViewDragHelper and reposts itself while continueSettling reports more motion. It stops once that
 * call returns false or the helper is null.
 */
package com.google.android.material.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import unnamed.SwipeDismissBehavior;

public final class SettleRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;

    public SettleRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean dismissed) {
        this.behavior = swipeDismissBehavior;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewDragHelper viewDragHelper = this.behavior.viewDragHelper;
        // Passing true makes continueSettling defer its final state change; the null check covers
        // a behavior that has no helper.
        if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation(this.view, this);
        }
    }
}
