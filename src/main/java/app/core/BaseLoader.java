/*
 * Subclasses supply only how to open, close and type an asset's data; loadData opens it
 * synchronously on the calling thread, hands it to Glide's callback, and keeps it in a field so
 * cleanup can close it later.
 */
package app.core;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/**
 * Glide fetcher of an asset file: opens the asset through {@link #load} and closes it through
 * {@link #close} when Glide is done with it.
 */
public abstract class BaseLoader<T> implements DataFetcher<T> {
    private static final String TAG = "AssetPathFetcher";
    private final String assetPath;
    private final AssetManager assetManager;
    private T data;

    public BaseLoader(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
        try {
            // An IOException is reported through onLoadFailed and the method returns, so
            // onDataReady is never called for a failed load.
            data = load(assetManager, assetPath);
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        // Nothing was loaded, for example after a failed load, so there is nothing to close.
        if (data == null) {
            return;
        }
        try {
            close(data);
        } catch (IOException e) {
            // Ignored.
        }
    }

    /**
     * Empty because loading finishes inside loadData, leaving no running step to stop.
     */
    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public Class<T> getDataClass() {
        return getType();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    public abstract T load(AssetManager assetManager, String path) throws IOException;

    public abstract void close(T data) throws IOException;

    @NonNull
    public abstract Class<T> getType();
}
