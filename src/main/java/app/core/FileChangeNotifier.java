package app.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Tells the hidden-file screens that files were unhidden, restored or deleted: the value counts
 * the changes, and the screens that observe it read their files again.
 */
public final class FileChangeNotifier {
    public static final FileChangeNotifier INSTANCE = new FileChangeNotifier();

    private final MutableLiveData<Integer> changes = new MutableLiveData<>(0);

    private FileChangeNotifier() {
    }

    @NonNull
    public LiveData<Integer> getChanges() {
        return changes;
    }

    public void notifyChanged() {
        Integer count = changes.getValue();
        changes.postValue(count == null ? 1 : count + 1);
    }
}
