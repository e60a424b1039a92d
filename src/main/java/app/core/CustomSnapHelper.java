/*
 * Snap helper that settles a RecyclerView so the child nearest its center ends up centered.
 * findSnapView and calculateDistanceToFinalSnap handle snapping at rest, findTargetSnapPosition
 * picks the item a fling lands on, and createScroller builds the smooth scroller that moves there,
 * with its scroll time capped at 100 ms. Orientation helpers are cached in fields and rebuilt when
 * a different layout manager is passed in, and mRecyclerView must be set through
 * attachToRecyclerView before a scroller is created.
 */
package app.core;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class CustomSnapHelper extends SnapHelper {
    public static final int MILLISECONDS_PER_INCH = 100;
    @Nullable
    public OrientationHelper horizontalHelper;
    @Nullable
    public OrientationHelper verticalHelper;

    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager v) {
        // Rebuilt when the layout manager changes, since a helper measures against the manager it
        // was created for.
        if (this.verticalHelper == null || this.verticalHelper.getLayoutManager() != v) {
            this.verticalHelper = OrientationHelper.createVerticalHelper(v);
        }
        return this.verticalHelper;
    }

    @NonNull
    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager v) {
        if (this.horizontalHelper == null || this.horizontalHelper.getLayoutManager() != v) {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(v);
        }
        return this.horizontalHelper;
    }

    private boolean isReversedLayout(RecyclerView.LayoutManager v) {
        PointF point;
        boolean result = false;
        int itemCount = v.getItemCount();
        // Asks for the direction toward the last item; a negative x or y means it lies toward the
        // start, as in a reverse layout. Managers without scroll vectors count as not reversed.
        if ((v instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)
                && ((point = ((RecyclerView.SmoothScroller.ScrollVectorProvider) v).computeScrollVectorForPosition(itemCount - 1)) != null
                && (point.x < 0.0f || point.y < 0.0f))) {
            result = true;
        }
        return result;
    }

    @Nullable
    private OrientationHelper getOrientationHelper(RecyclerView.LayoutManager v) {
        // Vertical wins when a manager can scroll both ways; null means it scrolls neither way.
        if (v.canScrollVertically()) {
            return getVerticalHelper(v);
        }
        if (v.canScrollHorizontally()) {
            return getHorizontalHelper(v);
        }
        return null;
    }

    @Nullable
    public RecyclerView mRecyclerView;

    // SnapHelper keeps its RecyclerView package-private; this keeps it here too.
    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public LinearSmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // A null scroller tells SnapHelper not to handle the fling, so normal fling scrolling
        // proceeds.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new LinearSmoothScroller(this.mRecyclerView.getContext()) {
            @Override
            public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                // Once the target is laid out, the remaining path is replaced by its exact
                // distance to center, timed by the longer axis; zero time means it is already
                // centered, so the default action stands.
                int[] snapDistances = CustomSnapHelper.this.calculateDistanceToFinalSnap(CustomSnapHelper.this.mRecyclerView.getLayoutManager(), targetView);
                int dx = snapDistances[0];
                int dy = snapDistances[1];
                int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, this.mDecelerateInterpolator);
                }
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel at 100 per inch: at 160 dpi one pixel takes 0.625 ms, so
                // 320 pixels would take 200 ms before the cap below.
                return 100.0f / displayMetrics.densityDpi;
            }

            @Override
            public int calculateTimeForScrolling(int dx) {
                // Caps linear time at 100 ms; the deceleration time is derived from this value, so
                // it stays bounded too.
                return Math.min(100, super.calculateTimeForScrolling(dx));
            }
        };
    }

    @Override
    @Nullable
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Same vertical-first order as getOrientationHelper, so fling and rest snapping agree on
        // the axis.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Override
    @Nullable
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Entry 0 is the x distance and entry 1 the y distance; a positive value means the child
        // center lies past the parent center, so scrolling by it centers the child.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    private boolean isFlingForward(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        boolean isForward;
        if (layoutManager.canScrollHorizontally()) {
            // Zero velocity counts as backward.
            isForward = velocityX > 0;
        } else {
            isForward = velocityY > 0;
        }
        return isForward;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int offset;
        View forwardDirection;
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }
        OrientationHelper helper = getOrientationHelper(layoutManager);
        if (helper == null) {
            return -1;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        View forwardDirection2 = null;
        View reverseDirection = null;
        // Despite its name, this is the child count bounding the loop.
        int reverseDirectionOffset = layoutManager.getChildCount();
        for (int i = 0; i < reverseDirectionOffset; i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null) {
                // Tracks the nearest child at or before center (largest non-positive distance) and
                // the nearest at or after (smallest non-negative); a child exactly centered fills
                // both.
                int distance = distanceToCenter(layoutManager, child, helper);
                if (distance <= 0 && distance > max) {
                    reverseDirection = child;
                    max = distance;
                }
                if (distance >= 0 && distance < min) {
                    forwardDirection2 = child;
                    min = distance;
                }
            }
        }
        boolean isFlingForward = isFlingForward(layoutManager, velocityX, velocityY);
        if (isFlingForward && forwardDirection2 != null) {
            return layoutManager.getPosition(forwardDirection2);
        }
        if (!isFlingForward && reverseDirection != null) {
            return layoutManager.getPosition(reverseDirection);
        }
        // No child lies on the fling side, so the nearest child on the other side is taken and
        // stepped one position toward the fling.
        if (isFlingForward) {
            forwardDirection = reverseDirection;
        } else {
            forwardDirection = forwardDirection2;
        }
        if (forwardDirection == null) {
            return -1;
        }
        int target = layoutManager.getPosition(forwardDirection);
        // Normal layout: forward adds 1 and backward subtracts 1, and a reversed layout flips the
        // sign. Example: forward fling, only child before center at position 7, not reversed,
        // gives 8, or -1 if itemCount is 8.
        if (isReversedLayout(layoutManager) == isFlingForward) {
            offset = -1;
        } else {
            offset = 1;
        }
        int target2 = target + offset;
        // -1 is RecyclerView.NO_POSITION, so no fling snap happens.
        if (target2 < 0 || target2 >= itemCount) {
            return -1;
        }
        return target2;
    }

    private int distanceToCenter(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView, OrientationHelper helper) {
        int childStart = helper.getDecoratedStart(targetView);
        // childEnd actually holds the child's center. Example: decorated start 10 and size 100
        // give 60; with start padding 0 and total space 300 the parent center is 150, so the
        // result is -90, meaning before center.
        int childEnd = childStart + (helper.getDecoratedMeasurement(targetView) / 2);
        int start = helper.getStartAfterPadding();
        return childEnd - (start + (helper.getTotalSpace() / 2));
    }

    @Nullable
    private View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        View closestChild = null;
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        int center = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);
        int absClosest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childCenter = (helper.getDecoratedMeasurement(child) / 2) + helper.getDecoratedStart(child);
            int absDistance = Math.abs(childCenter - center);
            // Strict comparison keeps the earlier child on a tie.
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }
}
