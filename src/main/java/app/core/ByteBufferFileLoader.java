/*
 * Glide model loader that turns a File into a ByteBuffer of its contents. buildLoadData keys each
 * load by the file itself through ObjectKey and gives Glide a ByteBufferFetcher. The fetcher reads
 * the file with ByteBufferUtil.fromFile and reports either the buffer or the IOException through
 * the callback. handles accepts every file, so no model is turned away before the fetch. The
 * factory builds a new loader each time Glide asks for one.
 */
package app.core;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.ByteBufferUtil;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferFileLoader implements ModelLoader<File, ByteBuffer> {
    public static final String TAG = "ByteBufferFileLoader";

    @Override
    public LoadData<ByteBuffer> buildLoadData(@NonNull2 File model, int width, int height,
                                              @NonNull2 Options options) {
        // Width, height and options are not used, so every requested size of the same file gets
        // the same cache key and the same bytes.
        return new LoadData<ByteBuffer>(new ObjectKey(model), new ByteBufferFetcher(model));
    }

    @Override
    public boolean handles(@NonNull2 File model) {
        // Always true, so Glide routes every File model to this loader, including files that do
        // not exist; those fail later in loadData.
        return true;
    }

    public static final class ByteBufferFetcher implements DataFetcher<ByteBuffer> {
        public final File file;

        public ByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public void loadData(@NonNull2 Priority priority,
                             @NonNull2 DataCallback<? super ByteBuffer> callback) {
            ByteBuffer result;
            // The read runs synchronously on the thread Glide calls loadData on.
            try {
                result = ByteBufferUtil.fromFile(file);
            } catch (IOException e) {
                Log.isLoggable(TAG, Log.DEBUG);
                callback.onLoadFailed(e);
                // Returning here keeps onDataReady from running after a failure, so the callback
                // gets exactly one of the two calls.
                return;
            }

            callback.onDataReady(result);
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull2
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull2
        @Override
        public DataSource getDataSource() {
            // LOCAL tells Glide the bytes came from the device rather than from a remote source.
            return DataSource.LOCAL;
        }
    }

    public static class ByteBufferFileLoaderFactory implements ModelLoaderFactory<File, ByteBuffer> {

        @NonNull2
        @Override
        public ModelLoader<File, ByteBuffer> build(@NonNull2 MultiModelLoaderFactory multiFactory) {
            return new ByteBufferFileLoader();
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
