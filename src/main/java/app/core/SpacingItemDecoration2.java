/*
 * Item decoration that, for grouped adapters, shifts header rows upward by headerOffset pixels and
 * gives every other row zero offsets; any other adapter gets RecyclerView's default offsets.
 */
package app.core;

import androidx.annotation.NonNull;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
	public int leftOffset;
	public int rightOffset;
	public int headerOffset;

	public SpacingItemDecoration2(int leftOffset, int headerOffset, int rightOffset) {
		this.leftOffset = leftOffset;
		this.rightOffset = rightOffset;
		this.headerOffset = headerOffset;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		RecyclerView.Adapter adapter = parent.getAdapter();
		int childAdapterPosition = parent.getChildAdapterPosition(view);

		if (adapter instanceof GroupedRecyclerAdapter) {
			GroupedRecyclerAdapter groupedRecyclerAdapter = (GroupedRecyclerAdapter) adapter;
			groupedRecyclerAdapter.ensureLayout();
			if (groupedRecyclerAdapter.isHeaderAt(childAdapterPosition, 3)) {
				// A negative top offset pulls the header up over the row above it; with
				// headerOffset 12, outRect becomes (0, -12, 0, 0).
				int top = -this.headerOffset;
				outRect.set(0, top, 0, 0);
			} else {
				outRect.set(0, 0, 0, 0);
			}
		} else {
			super.getItemOffsets(outRect, view, parent, state);
		}
	}
}
