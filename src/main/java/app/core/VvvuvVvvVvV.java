/*
 * Generic single-method callback that produces a T from Lottie frame information.
 */
package app.core;

import com.airbnb.lottie.value.LottieFrameInfo;

public interface VvvuvVvvVvV<T> {
    T produce(LottieFrameInfo<T> context);
}
