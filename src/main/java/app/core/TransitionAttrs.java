/*
 * Groups Android framework attribute ids for transitions into int arrays, plus small interfaces
 * holding int mode constants. The order of elements in each array sets the index at which an
 * attribute lookup over that array returns each value. Reordering an array would therefore shift
 * the index that any reader of it uses.
 */
package app.core;

import android.annotation.SuppressLint;

/**
 * Suppresses lint's warning that some of these framework attribute ids are newer than the minimum
 * API level; they are inlined as compile-time constants.
 */
@SuppressLint("InlinedApi")
public class TransitionAttrs {
    @ResourceFlag
    public static final int[] slideEdgeAttrs = {android.R.attr.slideEdge};
    @ResourceFlag
    public static final int[] orderingAttrs = {android.R.attr.transitionOrdering};
    /**
     * Two entries: reparent at index 0 and reparentWithOverlay at index 1.
     */
    @ResourceFlag
    public static final int[] reparentAttrs = {android.R.attr.reparent, android.R.attr.reparentWithOverlay};
    /**
     * Six entries in this order: targetClass, targetId, excludeId, excludeClass, targetName,
     * excludeName, so index 3 is excludeClass and index 5 is excludeName.
     */
    @ResourceFlag
    public static final int[] targetAttrs = {android.R.attr.targetClass, android.R.attr.targetId, android.R.attr.excludeId, android.R.attr.excludeClass, android.R.attr.targetName, android.R.attr.excludeName};
    @ResourceFlag
    public static final int[] sceneAttrs = {android.R.attr.fromScene, android.R.attr.toScene, android.R.attr.transition};
    /**
     * matchOrder is at index 3, after interpolator, duration and startDelay.
     */
    @ResourceFlag
    public static final int[] animatorAttrs = {android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay, android.R.attr.matchOrder};
    @ResourceFlag
    public static final int[] resizeClipAttrs = {android.R.attr.resizeClip};
    @ResourceFlag
    public static final int[] visibilityModeAttrs = {android.R.attr.transitionVisibilityMode};
    @ResourceFlag
    public static final int[] fadingModeAttrs = {android.R.attr.fadingMode};
    /**
     * Three angles: the horizontal minimum at index 0, the vertical minimum at 1 and the maximum
     * at 2.
     */
    @ResourceFlag
    public static final int[] arcMotionAttrs = {android.R.attr.minimumHorizontalAngle, android.R.attr.minimumVerticalAngle, android.R.attr.maximumAngle};
    @ResourceFlag
    public static final int[] patternPathDataAttrs = {android.R.attr.patternPathData};

    /**
     * Values run without gaps from NONE at 0 to FIVE at 5.
     */
    public interface ArcMotionMode {
        @ResourceFlag
        public static final int NONE = 0;
        @ResourceFlag
        public static final int ONE = 1;
        @ResourceFlag
        public static final int TWO = 2;
        @ResourceFlag
        public static final int THREE = 3;
        @ResourceFlag
        public static final int FOUR = 4;
        @ResourceFlag
        public static final int FIVE = 5;
    }

    public interface ChangeModeNone {
        @ResourceFlag
        public static final int NONE = 0;
    }

    /**
     * FADE_IN and FADE_OUT are 1 and 2, with NONE at 0.
     */
    public interface FadeMode {
        @ResourceFlag
        public static final int NONE = 0;
        @ResourceFlag
        public static final int FADE_IN = 1;
        @ResourceFlag
        public static final int FADE_OUT = 2;
    }

    public interface FadeModeNone {
        @ResourceFlag
        public static final int NONE = 0;
    }

    /**
     * TOGETHER and SEQUENTIAL are 1 and 2, with NONE at 0.
     */
    public interface OrderingMode {
        @ResourceFlag
        public static final int NONE = 0;
        @ResourceFlag
        public static final int TOGETHER = 1;
        @ResourceFlag
        public static final int SEQUENTIAL = 2;
    }

    public interface PatternPathDataMode {
        @ResourceFlag
        public static final int NONE = 0;
    }

    public interface ReparentMode {
        @ResourceFlag
        public static final int NONE = 0;
    }

    public interface SceneMode {
        @ResourceFlag
        public static final int NONE = 0;
    }

    /**
     * Besides NONE, only START, END and BOTTOM are defined, valued 1 to 3.
     */
    public interface SlideEdgeMode {
        @ResourceFlag
        public static final int NONE = 0;
        @ResourceFlag
        public static final int START = 1;
        @ResourceFlag
        public static final int END = 2;
        @ResourceFlag
        public static final int BOTTOM = 3;
    }

    /**
     * VISIBLE is declared before NONE but has the higher value, 1.
     */
    public interface VisibilityMode {
        @ResourceFlag
        public static final int VISIBLE = 1;
        @ResourceFlag
        public static final int NONE = 0;
    }

    public interface VisibilityModeNone {
        @ResourceFlag
        public static final int NONE = 0;
    }
}
