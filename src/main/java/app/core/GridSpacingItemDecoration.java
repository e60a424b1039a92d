/*
 * Gives RecyclerView grid items left and right offsets so that the gap between neighbouring
 * columns is split evenly. The outer edges of the grid get no gap. The left and right offsets are
 * swapped when the default locale's language is Arabic.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    public final int getSpanCount() {
        return this.spanCount;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View child, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, child, parent, state);
        // Column is 1-based and assumes items fill rows in adapter order. A child with no adapter
        // position gives -1 % spanCount + 1 = 0. A spanCount of zero throws ArithmeticException
        // here.
        int column = parent.getChildAdapterPosition(child) % this.spanCount + 1;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        String language = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "Locale.getDefault().language");
        // Arabic layouts are right-to-left, so the offsets are mirrored
        if (Intrinsics.areEqual((Object) StringsKt.trim((CharSequence) language).toString(), (Object) "ar")) {
            outRect.right = (column - 1) * this.spacing / this.spanCount;
            outRect.left = (this.spanCount - column) * this.spacing / this.spanCount;
        } else {
            // With spanCount 3 and spacing 30, column 1 gets left 0 and right 20, column 2 gets 10
            // and 10, and column 3 gets 20 and 0. Each pair of neighbours adds up to 30. Integer
            // division truncates when the spacing doesn't divide evenly.
            outRect.left = (column - 1) * this.spacing / this.spanCount;
            outRect.right = (this.spanCount - column) * this.spacing / this.spanCount;
        }
    }
}
