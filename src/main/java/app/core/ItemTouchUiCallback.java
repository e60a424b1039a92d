/*
 * Declares drawing hooks for a RecyclerView item's view: two receive the canvas, offsets dX and
 * dY, action state and active flag, while their one-argument overloads receive only the view.
 */
package app.core;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchUiCallback {
    void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY,
            int actionState, boolean isCurrentlyActive);

    void onDrawOver(Canvas c, RecyclerView recyclerView,
            View view, float dX, float dY, int actionState, boolean isCurrentlyActive);

    void onDraw(View view);

    void onDrawOver(View view);
}
