/*
 * Wraps an existing non-null object as a Glide Resource: get always returns that same instance,
 * the size is reported as 1, and recycle does nothing.
 */
package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class vvVvuvuuuuVvv<T> implements Resource<T> {
    public final T value;

    public vvVvuvuuuuVvv(@NonNull T value) {
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    @NonNull
    public final T get() {
        return this.value;
    }

    @Override
    @NonNull
    public Class<T> getResourceClass() {
        return (Class<T>) this.value.getClass();
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
    }
}
