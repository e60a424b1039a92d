/*
 * Contract for a frame decoder that reads data from a stream or a byte array, reports frame count,
 * size, delays and a status among four int states, and yields the current frame as a Bitmap.
 * Implementations may take arrays and bitmaps from a BufferProvider and hand them back through its
 * release methods.
 */
package app.core;

import com.bumptech.glide.gifdecoder.GifHeader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Bitmap;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

public interface ImageDecoder2 {

    /**
     * Kept in source only, so this marker is absent from compiled classes and invisible to
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SourceOnly {
    }


    int STATE_IDLE = 0;

    int STATE_READY = 1;

    int STATE_DONE = 2;

    int STATE_ERROR = 3;

    /**
     * The default status is the same value, 0, as STATE_IDLE.
     */
    int STATE_DEFAULT = STATE_IDLE;


    int getStatus();

    int getBufferSize();

    void resetBuffer();

    int getFrameCount();

    @Deprecated
    int getLoopCount();

    int getNextDelay();

    int getDataSize();

    int getCurrentFrame();

    void clear();

    void reset();

    int getWidth();

    int getHeight();

    int getPixel(int frame);

    void setConfig(@NonNull Bitmap.Config config);

    void setPixelArray(@NonNull GifHeader pixelFormat, @NonNull byte[] buffer);

    void setPixelBuffer(@NonNull GifHeader pixelFormat, @NonNull ByteBuffer buffer);

    void setPixelBufferSized(@NonNull GifHeader pixelFormat, @NonNull ByteBuffer buffer, int size);

    @NonNull
    ByteBuffer getBuffer();

    int getByteSize();

    int read(@Nullable InputStream stream, int contentLength);

    int read(@Nullable byte[] data);

    @Nullable
    Bitmap getBitmap();


    /**
     * Each obtain method has a matching release method, so a provider can take arrays and bitmaps
     * back and reuse them.
     */
    interface BufferProvider {
        @NonNull
        int[] obtainIntArray(int rawDataSize);

        @NonNull
        byte[] obtainByteArray(int rawDataSize);

        @NonNull
        Bitmap obtainBitmap(int width, int height, @NonNull Bitmap.Config config);

        void releaseBitmap(@NonNull Bitmap bitmap);

        void releaseByteArray(@NonNull byte[] bytes);

        void releaseIntArray(@NonNull int[] ints);
    }

}
