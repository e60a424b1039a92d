package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;

/**
 * 可绘制解码器
 * ResourceDecoder 针对 Drawable 资源的具体实现
 */
public class DrawableDecoder implements ResourceDecoder2<Drawable, Drawable> {

    @Override
    @Nullable
    public Resource<Drawable> decode(@NonNull Drawable source, int width, int height, @NonNull DecodeOptions options) {
        // Wraps the source as is. Width, height and options are ignored.
        return SimpleResource.newInstance(source);
    }

    @Override
    public boolean handles(@NonNull Drawable source, @NonNull DecodeOptions options) {
        // Accepts every drawable.
        return true;
    }
}
