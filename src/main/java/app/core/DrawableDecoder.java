/*
 * Glide decoder that passes a Drawable through unchanged by wrapping it as a resource; handles
 * accepts every Drawable, so this decoder can be chosen for any Drawable input.
 */
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;

/**
 * 可绘制解码器
 * ResourceDecoder 针对 Drawable 资源的具体实现
 */
public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

    @Override
    @Nullable
    public Resource<Drawable> decode(@NonNull Drawable source, int width, int height, @NonNull Options options) {
        // Width, height and options are ignored; the same Drawable object is wrapped without
        // scaling.
        return new SimpleResource<>(source);
    }

    @Override
    public boolean handles(@NonNull Drawable source, @NonNull Options options) {
        return true;
    }
}
