/*
 * Glide decoder that turns an InputStream into a Bitmap through the platform ImageDecoder, which
 * is why it needs API 28. decode reads the stream into a ByteBuffer and wraps it as an
 * ImageDecoder source. It then passes the source, with the requested width and height, to Glide's
 * BitmapImageDecoderResourceDecoder held in headerParser.
 */
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

import androidx.annotation.RequiresApi;

@RequiresApi(api = 28)
public final class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {

    public final BitmapImageDecoderResourceDecoder headerParser;

    public StreamBitmapDecoder() {
        this.headerParser = new BitmapImageDecoderResourceDecoder();
    }

    @Override
    public boolean handles(@NonNull2 InputStream inputStream, @NonNull2 Options options) {
        // Claims every stream, whatever its format or options, so unsupported data only fails
        // later in decode.
        return true;
    }

    @Nullable2
    @Override
    public Resource<Bitmap> decode(@NonNull2 InputStream inputStream, int width, int height, @NonNull2 Options options)
            throws IOException {
        // The whole stream is read into memory before decoding starts.
        ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream(inputStream));
        return headerParser.decode(source, width, height, options);
    }
}
