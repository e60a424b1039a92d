/*
 * Produces integer values for a keyframe animation. An optional value callback can supply the
 * result first; otherwise a helper computes it from the keyframe's start value, end value and
 * progress.
 */
package app.core;

import java.util.List;

public class vvvVuVuvvvV extends Vvuvuuvvuu<Integer> {
    public vvvVuVuvvvV(List<VuuVVuvVuvVV<Integer>> keyframes) {
        super(keyframes);
    }

    public int vVVVVvVvuVvvV(VuuVVuvVuvVV<Integer> keyframe, float keyframeProgress) {
        // Both endpoint values are required, so a keyframe missing either one fails immediately
        // instead of yielding a value.
        if (keyframe.vVVVVvVvuVvvV == null || keyframe.vVvVvuuV == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int startValue = keyframe.vVVVVvVvuVvvV;
        int endValue = keyframe.vVvVvuuV.intValue();

        VVVVuuuuVV<Integer> valueCallback = this.vvVVvvuVvVuV;
        if (valueCallback != null) {
            Integer value = valueCallback.vuVvVuvvvuvuv(
                    keyframe.vuvVVvvVVv,
                    keyframe.VuVuvvVVvVVvv.floatValue(), Integer.valueOf(startValue), Integer.valueOf(endValue),
                    keyframeProgress, vuuVuvvu(), vvVVvvuVvVuV());
            // A null callback result means no override, so control falls through to the default
            // computation below.
            if (value != null) {
                return value.intValue();
            }
        }

        return Vvvuuuuuvuvu.vuVvVuvvvuvuv(vVvuVvvVv.vuVvVuvvvuvuv(keyframeProgress, 0.0F, 1.0F), startValue, endValue);
    }

    public int vuuVuuVuu() {
        // Evaluates using the keyframe and progress returned by the inherited accessors.
        return vVVVVvVvuVvvV(vuVvVuvvvuvuv(), vVvVvuuV());
    }

    @Override
    public Integer vuVvVuvvvuvuv(VuuVVuvVuvVV<Integer> keyframe, float keyframeProgress) {
        return Integer.valueOf(vVVVVvVvuVvvV(keyframe, keyframeProgress));
    }
}
