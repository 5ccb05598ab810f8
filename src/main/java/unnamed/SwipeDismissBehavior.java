package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * Settings and drag state of a swipe-to-dismiss, read by SwipeDismissDragCallback,
 * SwipeDismissPerformer and SettleRunnable. swipeDirection 0 dismisses toward the end side, 1
 * toward the start side and 2 either way.
 */
public class SwipeDismissBehavior {
    public ViewDragHelper viewDragHelper;
    public int swipeDirection = 2;
    /**
     * Share of the view's width a drag must cover to dismiss it on release.
     */
    public float dragDismissThreshold = 0.5f;
    /**
     * Shares of the view's width at which the view starts to fade and is fully faded.
     */
    public float alphaStartSwipeDistance = 0.0f;
    public float alphaEndSwipeDistance = 0.5f;
    /**
     * True only while the drag callback asks the parent not to intercept touch events.
     */
    public boolean requestingDisallowInterceptTouchEvent;

    /**
     * Whether the view may be swiped away; any view may unless a subclass says otherwise.
     */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
