/*
 * Places a transparent AnimGLView in a FrameLayout and makes a vvuuVuuvuvuvv instance its
 * renderer. The public methods pass start, stop and listener calls to that instance, and pause and
 * resume calls to the GL view.
 */
package com.valvatec.xspace.lib.opengl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core.vvuuVuuvuvuvv;
import app.core.ShatterAnimListener;

public class GLAnimLayout extends FrameLayout {

    public AnimGLView glView;

    public vvuuVuuvuvuvv animator;

    public GLAnimLayout(Context context) {
        super(context);
        initView();
    }

    /**
     * Every constructor calls this, so glView and animator are both set once construction ends;
     * setupRenderer may throw on devices without ES 2.0.
     */
    private void initView() {
        glView = new AnimGLView(getContext());
        animator = new vvuuVuuvuvuvv(glView);
        glView.setupRenderer(animator);
    }

    public GLAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GLAnimLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        addView(glView);
        glView.setVisibility(INVISIBLE);
    }


    /**
     * A null listener is dropped instead of being passed on.
     */
    public void setShatterAnimListener(ShatterAnimListener listener) {
        if (this.animator != null && listener != null) {
            this.animator.vuVvVuvvvuvuv(listener);
        }
    }

    public void pauseAnimation() {
        if (glView != null) {
            glView.onPause();
        }
    }

    public void resumeAnimation() {
        if (glView != null) {
            glView.onResume();
        }
    }

    public void startAnimation() {
        if (this.animator != null) this.animator.vuVvVuvvvuvuv();
    }

    public void stopAnimation() {
        animator.vVVVVvVvuVvvV();
    }
}
