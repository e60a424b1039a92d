/*
 * Provides empty implementations of all four animator listener callbacks, so subclasses override
 * only the events they need.
 */
package app.core;

import android.animation.Animator;

public abstract class vvvVuVuvVVuv implements
        Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator path) {
    }

    @Override
    public void onAnimationEnd(Animator path) {
    }

    @Override
    public void onAnimationCancel(Animator path) {
    }

    @Override
    public void onAnimationRepeat(Animator path) {
    }
}
