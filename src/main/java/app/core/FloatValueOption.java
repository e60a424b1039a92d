/*
 * Float value provider that adds a fixed value to the interpolated one. Start 0, end 10, fraction
 * 0.5 and value 2 give 5 + 2 = 7.
 */
package app.core;

import com.airbnb.lottie.utils.MiscUtils;

public class FloatValueOption extends FloatInterpolator<Float> {

    public FloatValueOption() {
    }

    public FloatValueOption(@NonNull2 Float value) {
        super(value);
    }

    @Override
    public Float compute(Context2<Float> context) {
        float base = MiscUtils.lerp(context.getStart(), context.getEnd(), context.getFraction());
        return getValue(context) + base;
    }

    public Float getValue(Context2 context) {
        // Without a constructor value, a setValue call or an override, compute throws here on
        // first use.
        if (value == null) {
            throw new IllegalArgumentException("You must provide a static value in the constructor , call setValue, or override getValue.");
        }
        return value;
    }
}
