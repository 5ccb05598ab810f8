/*
 * Drives a swipe-to-dismiss drag for SwipeDismissBehavior through ViewDragHelper callbacks.
 * Capture records the pointer and start position in originalX, and later callbacks read that
 * value: the clamp uses it to bound movement, the position callback to scale alpha, and the
 * release to choose where to settle. Release then hands the motion to SettleRunnable frames. The
 * swipe direction, alpha distances and dismiss threshold all come from fields on the shared
 * behavior.
 */
package com.google.android.material.behavior;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import unnamed.SwipeDismissBehavior;

/**
 * Drag callback for SwipeDismissBehavior. It keeps the captured view horizontal, fades it with
 * distance, and on release settles it back to its start or one full width away. An activePointerId
 * of ViewDragHelper.INVALID_POINTER means no pointer holds the view.
 */
public final class SwipeDismissDragCallback extends ViewDragHelper.Callback {
    /**
     * Set on capture and reset on release; tryCaptureView rejects other pointers while it holds a
     * real id.
     */
    public int activePointerId;
    /**
     * Left edge at capture time, the anchor for clamping, fading and the release target.
     */
    public int originalX;
    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeBehavior = swipeDismissBehavior;
        this.activePointerId = ViewDragHelper.INVALID_POINTER;
    }

    @Override // ViewDragHelper.Callback
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override // ViewDragHelper.Callback
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        // Records the start edge before any movement, because every later callback measures
        // distance from it.
        this.originalX = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
            // The flag stays true only for the length of the parent call, marking that request as
            // coming from this callback.
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override // ViewDragHelper.Callback
    public final void onViewDragStateChanged(int state) {
        // Drag state changes are ignored.
    }

    @Override // ViewDragHelper.Callback
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        // Both alpha distances are fractions of the view width.
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        float startFraction = swipeDismissBehavior.alphaStartSwipeDistance;
        float endWidth = view.getWidth();
        float endFraction = swipeDismissBehavior.alphaEndSwipeDistance;
        float startDistance = width * startFraction;
        float endDistance = endWidth * endFraction;
        float abs = Math.abs(left - this.originalX);
        // Example: width 200, fractions 0.1 and 0.6 give 20 and 120; a 70 px drag gives 1 - 50/100
        // = 0.5 alpha.
        if (abs <= startDistance) {
            view.setAlpha(1.0f);
        } else if (abs >= endDistance) {
            view.setAlpha(0.0f);
        } else {
            // The outer clamp keeps alpha within 0 to 1 even if the end distance is smaller than
            // the start distance.
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - startDistance) / (endDistance - startDistance))), 1.0f));
        }
    }

    @Override // ViewDragHelper.Callback
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        int targetLeft;
        // Clearing the pointer first lets any pointer capture the view again after release.
        this.activePointerId = ViewDragHelper.INVALID_POINTER;
        int width = view.getWidth();
        boolean dismiss = true;
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        // With velocity, direction 0 dismisses on a fling toward the layout end, direction 1 on a
        // fling toward the start, direction 2 on any fling, and any other value keeps the view.
        if (xVelocity != 0.0f) {
            boolean isRtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
            int direction = swipeDismissBehavior.swipeDirection;
            if (direction == 0) {
                dismiss = isRtl ? xVelocity < 0.0f : xVelocity > 0.0f;
            } else if (direction == 1) {
                dismiss = isRtl ? xVelocity > 0.0f : xVelocity < 0.0f;
            } else if (direction != 2) {
                dismiss = false;
            }
        } else if (Math.abs(view.getLeft() - this.originalX) < Math.round(view.getWidth() * swipeDismissBehavior.dragDismissThreshold)) {
            dismiss = false;
        }
        if (!dismiss) {
            targetLeft = this.originalX;
        } else if (xVelocity < 0.0f) {
            targetLeft = this.originalX - width;
        } else if (view.getLeft() >= this.originalX) {
            targetLeft = this.originalX + width;
        } else {
            targetLeft = this.originalX - width;
        }
        // A true result means motion remains, so frames are posted; the dismiss flag is passed to
        // SettleRunnable.
        if (swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) {
            SettleRunnable settleRunnable = new SettleRunnable(swipeDismissBehavior, view, dismiss);
            ViewCompat.postOnAnimation(view, settleRunnable);
        }
    }

    @Override // ViewDragHelper.Callback
    public final boolean tryCaptureView(View view, int pointerId) {
        int currentPointerId = this.activePointerId;
        // Capture needs both a free or matching pointer and the behavior's consent.
        return (currentPointerId == ViewDragHelper.INVALID_POINTER || currentPointerId == pointerId) && this.swipeBehavior.canSwipeDismissView(view);
    }

    @Override // ViewDragHelper.Callback
    public final int clampViewPositionHorizontal(View view, int left, int dx) {
        int min;
        int max;
        // A right-to-left layout mirrors the ranges for directions 0
        // and 1.
        boolean isRtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
        int direction = this.swipeBehavior.swipeDirection;
        // Direction 0 allows one width toward the layout end, direction 1 one width toward the
        // start, and any other value one width either way. Example: direction 0, left-to-right,
        // originalX 0, width 300 gives 0 to 300, so a left of -50 becomes 0.
        if (direction == 0) {
            if (isRtl) {
                min = this.originalX - view.getWidth();
                max = this.originalX;
            } else {
                min = this.originalX;
                max = view.getWidth() + min;
            }
        } else if (direction != 1) {
            min = this.originalX - view.getWidth();
            max = view.getWidth() + this.originalX;
        } else if (isRtl) {
            min = this.originalX;
            max = view.getWidth() + min;
        } else {
            min = this.originalX - view.getWidth();
            max = this.originalX;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override // ViewDragHelper.Callback
    public final int clampViewPositionVertical(View view, int top, int dy) {
        // Returning the current top pins the view vertically.
        return view.getTop();
    }
}
