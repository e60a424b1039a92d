/*
 * Interpolates linearly between two Integer values for property animation and truncates the result
 * toward zero.
 */
package app.core;

import android.animation.TypeEvaluator;

/**
 * int型估值器
 */
public class IntEvaluator implements TypeEvaluator<Integer> {

    //模拟估值
    @Override
    public Integer evaluate(float factor, Integer startValue, Integer endValue) {
        //startInt + (endInt - startInt) * 百分比
        int startInt = startValue;
        // For example, factor 0.5 from 10 to 15 gives 12.5, which is cast to 12.
        return (int) (startInt + (factor * (endValue - startValue)));
    }
}
