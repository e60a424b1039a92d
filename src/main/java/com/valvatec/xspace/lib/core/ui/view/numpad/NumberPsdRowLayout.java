/*
 * Lays out one keypad row as if it held three square keys of side itemSize, spreading equal gaps
 * across the measured width and shifting every key down by verticalSpace. itemSize must be set
 * through setItemSize before measuring, because the row height and every child rectangle derive
 * from it. verticalSpace comes from a dimension resource in the constructor.
 */
package com.valvatec.xspace.lib.core.ui.view.numpad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.valvatec.xspace.lib.R;

public class NumberPsdRowLayout extends ViewGroup {

    public static final int SPACING_COUNT = 3;
    public int itemSize;
    public int verticalSpace;

    public NumberPsdRowLayout(Context context) {
        this(context, null);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        // Four gaps share the leftover width, one at each edge and two between keys: width 1080
        // and itemSize 240 give (1080 - 720) / 4 = 90, so keys start at 90, 420 and 750 and the
        // last ends at 990.
        int horizontalSpace = (getMeasuredWidth() - SPACING_COUNT * itemSize) / (SPACING_COUNT + 1);
        for (int i = childCount - 1; i >= 0; i--) {
            View childView = getChildAt(i);
            childView.layout(i * itemSize + (i + 1) * horizontalSpace, verticalSpace,
                    i * itemSize + (i + 1) * horizontalSpace + itemSize, verticalSpace + itemSize);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int measuredWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int measuredHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() != View.GONE) {
                // measureChildWithMargins needs each child's LayoutParams to be
                // MarginLayoutParams; NumberPsdView adds keys with LinearLayout.LayoutParams,
                // which qualify.
                measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
        // The row takes the full offered width whatever the spec mode, and its height is fixed at
        // itemSize plus the top offset, independent of the children's measured sizes.
        setMeasuredDimension(measuredWidth, itemSize + verticalSpace);
    }

    public NumberPsdRowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPsdRowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        verticalSpace = (int) context.getResources().getDimension(R.dimen.lock_button_vertical_space);
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }
}
