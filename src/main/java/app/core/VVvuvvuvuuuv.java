/*
 * Spacing for a grouped RecyclerView. getItemOffsets reserves headerSpace pixels above each group
 * header after position 0, and bottomSpace pixels below the adapter's last item. onDraw paints
 * headerSpaceDrawable into exactly those reserved gaps. Both sizes start at zero, so no gap
 * appears until the dp setter runs. Nothing is painted until a drawable is set.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a grouped list: a gap filled with a drawable above every group header but the first,
 * and room below the last row.
 */
public class VVvuvvuvuuuv extends RecyclerView.ItemDecoration {

    public final vuvvuVvuuuuV<?, ?, ?> adapter;
    public Drawable headerSpaceDrawable;
    public int bottomSpace;
    public int headerSpace;

    public VVvuvvuvuuuv(vuvvuVvuuuuV<?, ?, ?> adapter) {
        this.adapter = adapter;
    }

    public void vVvVvuuV(Drawable drawable) {
        this.headerSpaceDrawable = drawable;
    }

    /**
     * Room below the last row and the gap above a group header, both in dp.
     */
    public void vuVvVuvvvuvuv(int bottomSpaceDp, int headerSpaceDp) {
        // The converted values are used directly as Rect offsets and drawable bounds.
        this.bottomSpace = vuuvVvvVVuvvu.vuVvVuvvvuvuv(bottomSpaceDp);
        this.headerSpace = vuuvVvvVVuvvu.vuVvVuvvvuvuv(headerSpaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed or not yet bound report NO_POSITION and get no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Position 0 is skipped so the list does not open with a gap. For example, headers at
        // positions 0 and 5 give a gap only above item 5.
        if (position > 0 && adapter.isGroupHeader(position)) {
            outRect.top = headerSpace;
        }
        if (position == adapter.getItemCount() - 1) {
            outRect.bottom = bottomSpace;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (headerSpaceDrawable == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > 0 && position != RecyclerView.NO_POSITION && adapter.isGroupHeader(position)) {
                // The bounds span the child's width and the headerSpace pixels just above its top,
                // matching the offset reserved in getItemOffsets. The single drawable is
                // re-bounded for each header.
                headerSpaceDrawable.setBounds(child.getLeft(), child.getTop() - headerSpace, child.getRight(), child.getTop());
                headerSpaceDrawable.draw(c);
            }
        }
    }
}
