/*
 * A Glide ResourceTranscoder that returns the given resource unchanged, for when the decoded type
 * is already the wanted type. One shared instance serves every type argument.
 */
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdentityConverter<Z> implements ResourceTranscoder<Z, Z> {

    /**
     * The unchecked cast holds because transcode never inspects or builds a Z.
     */
    public static <Z> ResourceTranscoder<Z, Z> getInstance() {
        return (ResourceTranscoder<Z, Z>) INSTANCE;
    }

    public static final IdentityConverter<?> INSTANCE = new IdentityConverter<>();

    @Nullable
    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> zResource, @NonNull Options decodeOptions) {
        return zResource;
    }

}
