package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One stateless instance serves every type argument. The unchecked cast holds because decode
 * returns its input unchanged.
 */
public class IdentityConverter<Z> implements ResourceDecoder<Z, Z> {

    public static <Z> ResourceDecoder<Z, Z> getInstance() {
        return (ResourceDecoder<Z, Z>) INSTANCE;
    }

    public static final IdentityConverter<?> INSTANCE = new IdentityConverter<>();

    @Nullable
    @Override
    public Resource<Z> decode(@NonNull Resource<Z> zResource, @NonNull DecodeOptions decodeOptions) {
        return zResource;
    }

}
