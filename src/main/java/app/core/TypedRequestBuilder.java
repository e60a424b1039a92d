/*
 * Glide TransitionOptions subtype whose static factories each build a fresh instance and configure
 * its transition from an animation resource id, a view property animator or a custom factory, or
 * disable it. Passing the class itself as the self type keeps chained option calls returning this
 * type.
 */
package app.core;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.ViewPropertyTransition;

import androidx.annotation.NonNull;

public final class TypedRequestBuilder<TranscodeType> extends TransitionOptions<TypedRequestBuilder<TranscodeType>, TranscodeType> {
    @NonNull
    public static <TranscodeType> TypedRequestBuilder<TranscodeType> fromResourceId(int resId) {
        return new TypedRequestBuilder<TranscodeType>().transition(resId);
    }

    @NonNull
    public static <TranscodeType> TypedRequestBuilder<TranscodeType> createDefault() {
        // dontTransition disables animation, so these options show the loaded resource without any
        // transition.
        return new TypedRequestBuilder<TranscodeType>().dontTransition();
    }

    @NonNull
    public static <TranscodeType> TypedRequestBuilder<TranscodeType> fromSource(@NonNull ViewPropertyTransition.Animator model) {
        return new TypedRequestBuilder<TranscodeType>().transition(model);
    }

    @NonNull
    public static <TranscodeType> TypedRequestBuilder<TranscodeType> fromSpec(@NonNull TransitionFactory<? super TranscodeType> transcodeClass) {
        return new TypedRequestBuilder<TranscodeType>().transition(transcodeClass);
    }
}
