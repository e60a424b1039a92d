/*
 * Image view that clips its drawing so the two top corners are rounded while the bottom corners
 * stay square. onLayout stores the laid-out size in viewWidth and viewHeight, and onDraw builds
 * the clip path from those values, so nothing is clipped before the first layout.
 */
package com.valvatec.xspace.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CornerImageView extends AppCompatImageView {


    public CornerImageView(Context context) {
        // Chains through the other constructors, so the empty init runs once per constructor in
        // the chain.
        this(context, null);
        init();
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){

    }

    public float viewWidth;
    public float viewHeight;

    @Override
    public void onDraw(Canvas canvas) {
        // Below the threshold, including the zero sizes before layout, the full rectangle is drawn
        // unclipped.
        if(viewWidth >= 12.0F && viewHeight > 12.0F) {
            //round the top corners only
            Path clipPath = new Path();
            // Each top corner is a quadratic curve from 15 px along one edge to 15 px along the
            // other, with the corner point as control.
            int w = 15;
            // With zero, each bottom quadTo starts and ends on the corner point, so the bottom
            // corners stay square.
            int bottomRadius = 0;
            clipPath.moveTo(w, 0);
            clipPath.lineTo(viewWidth - w, 0);
            clipPath.quadTo(viewWidth, 0, viewWidth, w);
            clipPath.lineTo(viewWidth, viewHeight - bottomRadius);
            clipPath.quadTo(viewWidth, viewHeight, viewWidth - bottomRadius, viewHeight);
            clipPath.lineTo(bottomRadius, viewHeight);
            clipPath.quadTo(0, viewHeight, 0, viewHeight - bottomRadius);
            clipPath.lineTo(0, w);
            clipPath.quadTo(0, 0, w, 0);
            //intersect path and view
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

}
