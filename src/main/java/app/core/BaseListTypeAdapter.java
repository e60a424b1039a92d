/*
 * Animates keyframes whose stored values and produced values share one type T.
 */
package app.core;

import java.util.List;

public abstract  class BaseListTypeAdapter<T> extends BaseKeyframeAnimation<T, T> {
    public BaseListTypeAdapter(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
