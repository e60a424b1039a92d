/*
 * Creates ViewModels that receive a SavedStateHandle bound to the owner's saved-state registry and
 * lifecycle. The one-argument create derives a key from the class's canonical name and passes it
 * to the keyed create. The keyed create builds a SavedStateHandleController, hands its handle to
 * the subclass's abstract create, and tags the result with the controller. onRequery reattaches
 * the handle when an existing ViewModel is fetched again.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleController;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public abstract class SavedStateModelFactory extends ViewModelProvider.KeyedFactory {
    /**
     * This is the tag key that stores the controller on the ViewModel. setTagIfAbsent keeps any
     * value already stored under it.
     */
    public static final String TAG_SAVED_STATE = "androidx.lifecycle.savedstate.vm.tag";
    public final Bundle defaultArgs;
    public final Lifecycle lifecycle;
    public final SavedStateRegistry savedStateRegistry;

    @NonNull
    public abstract <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle);

    /**
     * The registry and lifecycle are read once here, so the owner must already provide them when
     * the factory is built.
     */
    public SavedStateModelFactory(@NonNull SavedStateRegistryOwner owner, @Nullable Bundle defaultArgs) {
        this.savedStateRegistry = owner.getSavedStateRegistry();
        this.lifecycle = owner.getLifecycle();
        this.defaultArgs = defaultArgs;
    }

    @Override
    @NonNull
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // getCanonicalName returns null for local and anonymous classes, which leaves no stable
        // key to use.
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName != null) {
            return create(canonicalName, modelClass);
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull
    public final <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass) {
        SavedStateHandleController controller = SavedStateHandleController.create(this.savedStateRegistry, this.lifecycle, key, this.defaultArgs);
        T viewmodel = create(key, modelClass, controller.getHandle());
        viewmodel.setTagIfAbsent(TAG_SAVED_STATE, controller);
        return viewmodel;
    }

    @Override
    public void onRequery(@NonNull ViewModel viewModel) {
        SavedStateHandleController.attachHandleIfNeeded(viewModel, this.savedStateRegistry, this.lifecycle);
    }
}
