/*
 * Callback that receives one loaded LottieComposition.
 */
package app.core;

import com.airbnb.lottie.LottieComposition;

public interface Callback2 {
   void onResult(LottieComposition result);
}
