package app.core;

import androidx.annotation.NonNull;

/**
 * Each factory starts a new builder and sets one option. TranscodeType is inferred at the call
 * site and not checked at runtime.
 */
public final class TypedRequestBuilder<TranscodeType> extends BaseRequestBuilder<TypedRequestBuilder<TranscodeType>, TranscodeType> {
    @NonNull
    public static <TranscodeType> TypedRequestBuilder<TranscodeType> fromResourceId(int resId) {
        return new TypedRequestBuilder<TranscodeType>().setResourceId(resId);
    }

    @NonNull
    public static <TranscodeType> TypedRequestBuilder<TranscodeType> createDefault() {
        return new TypedRequestBuilder<TranscodeType>().setDefault();
    }

    @NonNull
    public static <TranscodeType> TypedRequestBuilder<TranscodeType> fromSource(@NonNull Icons.IconSettings model) {
        return new TypedRequestBuilder<TranscodeType>().setSource(model);
    }

    @NonNull
    public static <TranscodeType> TypedRequestBuilder<TranscodeType> fromSpec(@NonNull ResultFactory<? super TranscodeType> transcodeClass) {
        // Accepts a factory for TranscodeType or any supertype of it.
        return new TypedRequestBuilder<TranscodeType>().setResultFactory(transcodeClass);
    }
}
