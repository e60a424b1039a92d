package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

import androidx.annotation.RequiresApi;

/**
 * ImageDecoder exists only from API 28, hence this requirement.
 */
@RequiresApi(api = 28)
public final class StreamBitmapDecoder implements ResourceDecoder2<InputStream, Bitmap> {

    public final HeaderParser headerParser;

    public StreamBitmapDecoder() {
        this.headerParser = new HeaderParser();
    }

    /**
     * Accepts every stream; no header check is done here.
     */
    @Override
    public boolean handles(@NonNull2 InputStream inputStream, @NonNull2 DecodeOptions options) {
        return true;
    }

    @Nullable2
    @Override
    public Resource<Bitmap> decode(@NonNull2 InputStream inputStream, int width, int height, @NonNull2 DecodeOptions options)
            throws IOException {
        // ImageDecoder gets a ByteBuffer source built from the stream, not the stream itself.
        ImageDecoder.Source source = ImageDecoder.createSource(DexParser.toByteBuffer(inputStream));
        return headerParser.decode(source, width, height, options);
    }
}
