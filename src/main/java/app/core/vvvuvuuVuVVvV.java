/*
 * Glide image header parser that reads only EXIF orientation, through ExifInterface, and leaves
 * image type detection to other parsers.
 */
package app.core;

import java.io.IOException;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;

@VuuuuvVuVuV(27)
public final class vvvuvuuVuVVvV implements ImageHeaderParser {

    @NonNull
    @Override
    public ImageType getType(@NonNull InputStream is) {
        // Both getType overloads return UNKNOWN without reading any input.
        return ImageType.UNKNOWN;
    }

    @NonNull
    @Override
    public ImageType getType(@NonNull ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(@NonNull InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        ExifInterface reader = new ExifInterface(is);
        // A missing Orientation tag falls back to 1, so it is returned unchanged rather than
        // mapped to -1.
        int orientation = reader.getAttributeInt("Orientation", 1);
        // An orientation of 0 is reported as -1
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    public int getOrientation(@NonNull ByteBuffer byteBuffer,
                              @NonNull ArrayPool byteArrayPool) throws IOException {
        // Wraps the buffer as a stream and delegates, so both overloads share the same EXIF
        // parsing and the same 0-to-minus-one mapping.
        return getOrientation(ByteBufferUtil.toStream(byteBuffer), byteArrayPool);
    }
}
