/*
 * Pushes a loaded folder list into the fragment's adapter on the main thread, posted there by
 * FolderListFragment$LoadFoldersTask. It does nothing once the activity is gone, finishing or
 * destroyed. Otherwise it installs the list, then re-sorts it with the fragment's stored sort
 * settings. If this fragment is the page the view model shows, it publishes whether any folders
 * exist. The first run per fragment also reports the folder count for the photo or video type.
 */
package app.core;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valvatec.xspace.hidefile.viewmodel.HiddenFileViewModel;

import com.valvatec.xspace.hidefile.model.FolderBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FolderListFragment$LoadFoldersTask$PublishFoldersTask implements Runnable {
    public final List folders;
    public final FolderListFragment$LoadFoldersTask task;

    public FolderListFragment$LoadFoldersTask$PublishFoldersTask(List list, FolderListFragment$LoadFoldersTask loadTask) {
        this.folders = list;
        this.task = loadTask;
    }

    @Override
    public final void run() {
        // The activity is re-read and checked after the background load, because it may have
        // finished or been destroyed while the task waited in the queue.
        Activity activity = this.task.fragment.getActivity();
        if (activity != null && !activity.isFinishing()) {
            Activity activity2 = this.task.fragment.getActivity();
            if (activity2 != null && !activity2.isDestroyed()) {
                FolderAdapter adapter = this.task.fragment.getAdapter();
                if (adapter != null) {
                    // The data is installed unsorted first, because applySortInfo reads the list
                    // back from the adapter and sorts that copy.
                    adapter.setData(this.folders);
                }
                FolderListFragment fragment = this.task.fragment;
                fragment.applySortInfo(FolderListFragment.sortInfoOf(fragment));
                HiddenFileViewModel viewModel = FolderListFragment.viewModelOf(this.task.fragment);
                LiveData data = viewModel != null ? viewModel.getPageState() : null;
                // Only the page the view model currently shows may update the shared pending flag.
                // Otherwise a hidden page's result would overwrite the visible page's state.
                if (Intrinsics.areEqual((SelectPage) (data != null ? (SelectPage) data.getValue() : null), this.task.fragment)) {
                    HiddenFileViewModel viewModel2 = FolderListFragment.viewModelOf(this.task.fragment);
                    if (viewModel2 != null) {
                        MutableLiveData<Boolean> hasDataValue = viewModel2.getPendingFlag();
                        if (hasDataValue != null) {
                            FolderAdapter adapter2 = this.task.fragment.getAdapter();
                            List<FolderBean> loaded;
                            boolean hasData;
                            // The flag becomes false only when the adapter exists and its list is
                            // empty. It stays true when there is no adapter or no list, so 0
                            // folders gives false and 3 gives true.
                            if (adapter2 != null && (loaded = adapter2.getFolders()) != null && loaded.size() == 0) {
                                hasData = false;
                            } else {
                                hasData = true;
                            }
                            hasDataValue.setValue(Boolean.valueOf(hasData));
                        }
                    }
                }
                // The tracked flag is set before reporting, so later reloads such as onResume or a
                // sort change never report again for this fragment.
                if (!FolderListFragment.isTracked(this.task.fragment)) {
                    FolderListFragment.setTracked(this.task.fragment, true);
                    if (Intrinsics.areEqual((Object) this.task.fragment.getActionType(), (Object) "photo")) {
                        FolderAdapter counted = this.task.fragment.getAdapter();
                        // The count goes in as a string. With no adapter the Integer is null, so
                        // String.valueOf produces "null".
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("hide_album", "photo_albums_list_show",
                                new String[]{String.valueOf(counted != null ? Integer.valueOf(counted.getItemCount()) : null)});
                    } else if (Intrinsics.areEqual((Object) this.task.fragment.getActionType(), (Object) "video")) {
                        FolderAdapter counted = this.task.fragment.getAdapter();
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("hide_album", "video_albums_list_show",
                                new String[]{String.valueOf(counted != null ? Integer.valueOf(counted.getItemCount()) : null)});
                    }
                }
            }
        }
    }
}
