package app.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;

/**
 * Interface which allows implementers to give access to the {@link ModelStore} of the
 * instance
 */
public interface ViewModelStoreHolder {
    /**
     * Get {@link ModelStore} of the specified instance
     *
     * @return ModelStore related to the instance
     */
    @NonNull
    ViewModelStore getViewModelStore();
}
