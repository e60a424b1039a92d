/*
 * Turns a decoded Glide GIF resource back into bytes. It copies the drawable's backing ByteBuffer
 * into a byte array with ByteBufferUtil and wraps that array in a BytesResource for the caller.
 */
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

public class ByteBufferDecoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Override
    public @Nullable2
    Resource<byte[]> transcode(@NonNull2 Resource<GifDrawable> source, @NonNull2 Options options) {
        ByteBuffer byteBuffer = source.get().getBuffer();
        byte[] bytes = ByteBufferUtil.toBytes(byteBuffer);
        return new BytesResource(bytes);
    }
}
