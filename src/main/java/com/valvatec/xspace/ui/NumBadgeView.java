/*
 * A small View that draws a badge background and a number string over it. setNum and setHideStyle
 * only store state and call invalidate; onDraw calls initResources again on every pass, so the
 * drawable picked from hideStyle follows the latest setHideStyle. setNum must run before the first
 * draw, since onDraw calls number.length() and a null number throws a NullPointerException.
 */
package com.valvatec.xspace.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.valvatec.xspace.R;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * 小数字角标
 */
public class NumBadgeView extends View {
    public String number;
    public Paint textPaint;
    public Rect textBounds;
    /**
     * Read by initResources to choose the drawable and by onDraw to choose the width used for
     * centring the text.
     */
    public boolean hideStyle = false; // 是否是隐藏样式
    public Drawable badgeDrawable;
    public Context context;

    public NumBadgeView(Context context) {
        this(context, null);
    }

    public NumBadgeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumBadgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initResources(context);
    }

    /**
     * AT_MOST caps the wanted size, EXACTLY replaces it and UNSPECIFIED keeps it; for example size
     * 20 with AT_MOST 16 gives 16.
     */
    public static int measureSize(int size, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int measuredSize = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
                size = Math.min(size, measuredSize);
                break;
            case MeasureSpec.EXACTLY:
                size = measuredSize;
                break;
        }
        return size;
    }

    private void initResources(Context context) {
        if (hideStyle) {
            badgeDrawable = ContextCompat.getDrawable(context, R.drawable.app_item_corner_mark_hide);
        } else {
            badgeDrawable = ContextCompat.getDrawable(context, R.drawable.app_item_corner_mark);
        }
        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        int textColor = context.getResources().getColor(R.color.color_743A11);
        textPaint.setColor(textColor);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.corner_num_view_text_size));

        textBounds = new Rect();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is the suggested minimum, which View derives from the background and
        // minimum size attributes.
        setMeasuredDimension(
                measureSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                measureSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilds the drawable, paint and bounds on each draw, which is how a hideStyle change
        // after construction takes effect.
        initResources(context);
        canvas.save();
        badgeDrawable.setBounds(0, 0, getWidth(), getHeight());
        badgeDrawable.draw(canvas);

        // 设置绘制尺寸，左上右下
        textPaint.getTextBounds(number, 0, number.length(), textBounds);

        int intrinsicWidth = textBounds.width();
        // A single character other than "1" has its measured width scaled by 0.8 before centring;
        // a width of 10 becomes 8.
        if (!TextUtils.equals(number, "1") && number.length() < 2) {
            // 调整位置。文字缩小0.8倍后应该左移。
            intrinsicWidth = (int) (intrinsicWidth * 0.8);
        }
        // x centres the text in a fixed dimension width rather than the view width; the baseline
        // sits the bottom margin above the view's bottom edge.
        if (hideStyle) {
            canvas.drawText(number, (getResources().getDimensionPixelSize(R.dimen.corner_num_view_width_hide) - intrinsicWidth) / 2, getHeight() - getResources().getDimensionPixelSize(R.dimen.corner_num_view_text_bottom_margin), textPaint);
        } else {
            canvas.drawText(number, (getResources().getDimensionPixelSize(R.dimen.corner_num_view_text_width) - intrinsicWidth) / 2, getHeight() - getResources().getDimensionPixelSize(R.dimen.corner_num_view_text_bottom_margin), textPaint);
        }
        canvas.restore();
    }

    public void setNum(String num) {
        this.number = num;
        invalidate();
    }

    public void setHideStyle(boolean hide) {
        this.hideStyle = hide;
        invalidate();
    }
}
