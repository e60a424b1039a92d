/*
 * Extends NestedScrollingChild2 with one more dispatchNestedPreScroll overload taking consumed and
 * unconsumed distances plus an output consumed array.
 */
package app.core;

import androidx.annotation.NonNull;

public interface NestedScrollListener extends androidx.core.view.NestedScrollingChild2 {
    void dispatchNestedPreScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                 @Nullable2 int[] offsetInWindow, int type, @NonNull int[] consumed);

}
