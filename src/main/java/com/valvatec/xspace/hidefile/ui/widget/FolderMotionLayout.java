package com.valvatec.xspace.hidefile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.valvatec.xspace.R;

/**
 * The folder page's frame: the motion to selection mode brings up the folder action bar
 * (bottomActionView), and resetting it takes the bar away.
 */
public class FolderMotionLayout extends FrameLayout {

    public FolderMotionLayout(Context context) {
        super(context);
    }

    public FolderMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void completeMotion() {
        View bar = findViewById(R.id.bottomActionView);
        if (bar != null) {
            bar.setVisibility(VISIBLE);
        }
    }

    public void resetMotion() {
        View bar = findViewById(R.id.bottomActionView);
        if (bar != null) {
            bar.setVisibility(GONE);
        }
    }
}
