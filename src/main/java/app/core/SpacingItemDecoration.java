package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid of spanCount columns: horizontal and vertical spacing between cells, and an
 * edge margin on the outer left, right and top.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int horizontalSpacing;
    public final int verticalSpacing;
    public final int edgeSpacing;

    public SpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, int edgeSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same total width, so the columns stay equally wide.
        int total = 2 * edgeSpacing + (spanCount - 1) * horizontalSpacing;
        int perCell = total / spanCount;
        outRect.left = edgeSpacing + column * (horizontalSpacing - perCell);
        outRect.right = perCell - outRect.left;
        outRect.top = position < spanCount ? edgeSpacing : 0;
        outRect.bottom = verticalSpacing;
    }
}
