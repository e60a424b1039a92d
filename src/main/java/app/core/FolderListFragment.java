/*
 * Shows the hidden photo or video albums as a grid with selection, rename, delete and sort
 * actions, as one page of an activity-scoped HiddenFileViewModel. On each resume, loadFolders runs
 * FolderListFragment$LoadFoldersTask on a background executor. That task scans and filters
 * folders, then posts FolderListFragment$LoadFoldersTask$PublishFoldersTask, which installs the
 * list and re-sorts it through applySortInfo. Selection lives in the lazily built FolderAdapter. A
 * selectCount observer turns selection changes into button states or a return to browse mode. The
 * binding, view model and adapter are lazy and keep their first values, so the view model must
 * first be read while an activity is attached.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.xspace.hidefile.model.FolderBean;
import com.valvatec.xspace.hidefile.ui.widget.FolderOperationView;
import com.valvatec.xspace.hidefile.ui.widget.floatingactionbutton.FileActionDialog;
import com.valvatec.xspace.hidefile.viewmodel.HiddenFileViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FolderListFragment extends Fragment implements SelectPage {
    /**
     * Set once the first successful publish has reported the album count, which keeps that report
     * to once per fragment instance.
     */
    public boolean albumsTracked;
    /**
     * Holds views found by _$_findCachedViewById keyed by id, created on first lookup and cleared
     * in onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Created in initView from the action type, replaced by applySortInfo, and read back by each
     * publish to re-sort fresh data.
     */
    public SortFileDialog.SortInfo sortInfo;
    @NotNull
    public final Lazy bindingDelegate;
    /**
     * The view model is fetched from the activity's ViewModelProvider, so it is shared with the
     * activity and its other pages. That sharing lets pageState, selectCount and browseMode
     * coordinate them.
     */
    public final Lazy viewModelDelegate;
    @NotNull
    public String actionType;
    /**
     * The adapter is built on first access by FolderListFragment$AdapterInitializer. It reads the
     * action type from the view model at that moment and is null if no activity is attached then,
     * which lazy then keeps.
     */
    @Nullable
    public final Lazy adapterDelegate;

    public FolderListFragment() {
        // Inflates the layout once with no parent. The same binding and root view are reused for
        // the fragment's whole life.
        this.bindingDelegate = LazyKt.lazy(new Function0<FragmentFolderBinding>() {
            @Override
            @NotNull
            public final FragmentFolderBinding invoke() {
                FragmentFolderBinding v = FragmentFolderBinding.inflate(FolderListFragment.this.getLayoutInflater());
                Intrinsics.checkNotNullExpressionValue(v, "FragmentFolderBinding.inflate(layoutInflater)");
                return v;
            }
        });
        this.viewModelDelegate = LazyKt.lazy(new Function0<HiddenFileViewModel>() {
            @Override
            @Nullable
            public final HiddenFileViewModel invoke() {
                // Returning null when detached makes every caller null-check, and lazy caches that
                // null for good.
                FragmentActivity activity = FolderListFragment.this.getActivity();
                if (activity != null) {
                    return new ViewModelProvider(activity).get(HiddenFileViewModel.class);
                }
                return null;
            }
        });
        // An empty action type tells onResume that initView has not yet taken a type from the view
        // model.
        this.actionType = "";
        this.adapterDelegate = LazyKt.lazy(new FolderListFragment$AdapterInitializer(this));
    }

    /**
     * These static accessors give the nested task and handler classes access to private state,
     * such as the sort info, the view model and the tracked flag.
     */
    public static final SortFileDialog.SortInfo sortInfoOf(FolderListFragment vv) {
        return vv.sortInfo;
    }

    public static final HiddenFileViewModel viewModelOf(FolderListFragment vv) {
        return vv.getViewModel();
    }

    public static final boolean isTracked(FolderListFragment vv) {
        return vv.albumsTracked;
    }

    public static final void setTracked(FolderListFragment vv, boolean tracked) {
        vv.albumsTracked = tracked;
    }

    public static final void setSortInfo(FolderListFragment vv, SortFileDialog.SortInfo info) {
        vv.sortInfo = info;
    }

    private final FileActionDialog createActionDialog() {
        // Any action type other than "video" gets the photo album dialog, including an empty one.
        String dialogName = Intrinsics.areEqual((Object) this.actionType, (Object) "video") ? "video_album" : "photo_album";
        // When the dialog finishes an action, the folders are reloaded without a refresh so the
        // grid shows the result.
        FileActionDialog dialog = new FileActionDialog(dialogName, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                FolderListFragment.this.loadFolders(false);
                return Unit.INSTANCE;
            }
        });
        Bundle args = new Bundle();
        // The dialog receives the action item list for this type and the type itself as arguments;
        // the list is copied into an ArrayList because Bundle stores ArrayLists.
        args.putStringArrayList("dialogActionList", new ArrayList(ActionTypeUtils.getActionItems(this.actionType)));
        args.putString("actionType", this.actionType);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Reads the action type from the view model, creates the default sort for it, attaches the
     * adapter and spacing decoration, and wires the bottom bar, the adapter and the selectCount
     * observer. The type is read before the sort info because SortFileDialog.Companion.create uses
     * it.
     */
    private final void initView() {
        LiveData data;
        HiddenFileViewModel viewModel = getViewModel();
        String str;
        // A missing view model, LiveData or value all fall back to "", and onResume then calls
        // this method again on the next resume.
        if (viewModel == null || (data = viewModel.getActionState()) == null || (str = (String) data.getValue()) == null) {
            str = "";
        }
        this.actionType = str;
        this.sortInfo = SortFileDialog.Companion.create(this.actionType, true);
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        recyclerView.setAdapter(getAdapter());
        // The spacing decoration assumes a grid of 2 columns.
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, vuuvVvvVVuvvu.vuVvVuvvvuvuv(30.0f)));
        getBinding().bottomActionView.setClickListener(new FolderOperationView.FolderActionCallback() {

            @Override
            public void onDeleteResult(boolean success) {
                MutableLiveData<Boolean> browseMode;
                // After a delete, the selection is dropped before the reload, so selected entries
                // never point at folders the new list no longer has.
                FolderListFragment.this.release();
                FolderListFragment.this.loadFolders(false);
                HiddenFileViewModel vv2 = FolderListFragment.this.getViewModel();
                if (!(vv2 == null || (browseMode = vv2.getBrowseMode()) == null)) {
                    browseMode.setValue(true);
                }
            }

            @Override
            public void onRenameClick(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                if (FolderListFragment.this.hasPending()) {
                    FolderOperationView folderOperationView = FolderListFragment.this.getBinding().bottomActionView;
                    FolderAdapter adapter = FolderListFragment.this.getAdapter();
                    List<FolderBean> selected;
                    // get(0) assumes at least one folder is selected. The selectCount observer
                    // enables rename only when exactly one is selected, and with no adapter or
                    // list null is passed.
                    folderOperationView.showRenameFolderDialog((adapter == null || (selected = adapter.getSelectFolders()) == null) ? null : selected.get(0), FolderListFragment.this.getActionType());
                }
            }

            @Override
            public void onDeleteClick(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Delete is only offered in select mode. The whole selection list is handed to the
                // dialog, which the observer enables only for a count above 0.
                if (FolderListFragment.this.hasPending()) {
                    FolderAdapter adapter = FolderListFragment.this.getAdapter();
                    List<FolderBean> list = adapter != null ? adapter.getSelectFolders() : null;
                    if (list != null) {
                        FolderListFragment.this.getBinding().bottomActionView.showDeleteFolderDialog(list, FolderListFragment.this.getActionType());
                    }
                }
            }

            @Override
            public void onRenameResult(boolean success) {
                MutableLiveData<Boolean> browseMode;
                FolderListFragment.this.release();
                FolderListFragment.this.loadFolders(false);
                HiddenFileViewModel viewModel = FolderListFragment.this.getViewModel();
                if (viewModel != null && (browseMode = viewModel.getBrowseMode()) != null) {
                    browseMode.setValue(true);
                }
            }
        });
        FolderAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.setFolderActionCallback(new FolderAdapter.FolderActionCallback() {

                // A long press while selecting opens the same delete dialog as the bottom bar's
                // delete button.
                @Override
                public void onItemLongPress(@NotNull View view) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    if (FolderListFragment.this.hasPending()) {
                        FolderAdapter adapter = FolderListFragment.this.getAdapter();
                        List<FolderBean> list = adapter != null ? adapter.getSelectFolders() : null;
                        if (list != null) {
                            FolderListFragment.this.getBinding().bottomActionView.showDeleteFolderDialog(list, FolderListFragment.this.getActionType());
                        }
                    }
                }

                // Both selection and select-mode changes leave select mode, reload and return to
                // browse mode, just like a finished rename or delete.
                @Override
                public void onItemSelectionChanged(boolean value) {
                    MutableLiveData<Boolean> browseMode;
                    FolderListFragment.this.release();
                    FolderListFragment.this.loadFolders(false);
                    HiddenFileViewModel viewModel = FolderListFragment.this.getViewModel();
                    if (!(viewModel == null || (browseMode = viewModel.getBrowseMode()) == null)) {
                        browseMode.setValue(true);
                    }
                }

                @Override
                public void onSelectModeChanged(boolean value) {
                    MutableLiveData<Boolean> browseMode;
                    FolderListFragment.this.release();
                    FolderListFragment.this.loadFolders(false);
                    HiddenFileViewModel viewModel = FolderListFragment.this.getViewModel();
                    if (!(viewModel == null || (browseMode = viewModel.getBrowseMode()) == null)) {
                        browseMode.setValue(true);
                    }
                }

                // A click while selecting opens the rename dialog for the first selected folder,
                // under the same single-selection rule as the rename button.
                @Override
                public void onItemClick(@NotNull View view) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    if (FolderListFragment.this.hasPending()) {
                        FolderOperationView folderOperationView = FolderListFragment.this.getBinding().bottomActionView;
                        FolderAdapter adapter = FolderListFragment.this.getAdapter();
                        List<FolderBean> selected;
                        folderOperationView.showRenameFolderDialog((adapter == null || (selected = adapter.getSelectFolders()) == null) ? null : selected.get(0), FolderListFragment.this.getActionType());
                    }
                }
            });
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            HiddenFileViewModel viewModel2 = getViewModel();
            if (viewModel2 != null) {
                LiveData fileCount = viewModel2.getSelectCount();
                if (fileCount != null) {
                    // The observer is tied to the fragment's own lifecycle, not the view's, so it
                    // runs only while the fragment is at least started.
                    fileCount.observe(this, new Observer<Integer>() {
                        @Override
                        public final void onChanged(Integer integer) {
                            HiddenFileViewModel viewModel = FolderListFragment.viewModelOf(FolderListFragment.this);
                            LiveData data = viewModel != null ? viewModel.getPageState() : null;
                            // Only the page currently shown reacts to selection changes
                            if (!Intrinsics.areEqual((SelectPage) (data != null ? (SelectPage) data.getValue() : null), FolderListFragment.this)) {
                                return;
                            }
                            // In select mode the count drives the buttons. For example, 1 selected
                            // enables rename and delete, 2 enables only delete, and 0 disables
                            // both.
                            if (FolderListFragment.this.hasPending()) {
                                FolderOperationView folderOperationView = FolderListFragment.this.getBinding().bottomActionView;
                                folderOperationView.enableRename(FolderListFragment.this.selectNum() == 1);
                                FolderListFragment.this.getBinding().bottomActionView.enableDelete(FolderListFragment.this.selectNum() > 0);
                                return;
                            }
                            // Outside select mode, for example after release sets the count to 0,
                            // the motion layout is reset and browse mode is turned back on.
                            FolderListFragment.this.getBinding().motionLayout.resetMotion();
                            HiddenFileViewModel viewModel2 = FolderListFragment.viewModelOf(FolderListFragment.this);
                            if (viewModel2 != null) {
                                MutableLiveData<Boolean> loading = viewModel2.getBrowseMode();
                                if (loading != null) {
                                    loading.setValue(Boolean.valueOf(true));
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public boolean applyFlag(boolean selectAll) {
        List list;
        MutableLiveData<Boolean> loading;
        FolderAdapter adapter2 = getAdapter();
        if (!(adapter2 == null || (list = adapter2.getSelectFolders()) == null)) {
            // The old selection is cleared first, so select-all never adds a folder twice and a
            // plain entry starts from 0.
            list.clear();
        }
        FolderAdapter adapter3 = getAdapter();
        if (adapter3 != null) {
            adapter3.setSelectMode(true);
        }
        if (selectAll) {
            FolderAdapter adapter4 = getAdapter();
            // With 0 items, select-all still enters select mode but leaves the motion and browse
            // mode as they are.
            if ((adapter4 != null ? adapter4.getItemCount() : 0) != 0) {
                FolderAdapter adapter5 = getAdapter();
                if (adapter5 != null) {
                    List selectList = adapter5.getSelectFolders();
                    if (selectList != null) {
                        FolderAdapter adapter = getAdapter();
                        if (adapter == null) {
                            return false;
                        }
                        List data = adapter.getFolders();
                        if (data == null) {
                            return false;
                        }
                        selectList.addAll(data);
                    }
                }
                // Having something selected finishes the motion transition and leaves browse mode,
                // as a long press does.
                getBinding().motionLayout.completeMotion();
                HiddenFileViewModel vv2 = getViewModel();
                if (!(vv2 == null || (loading = vv2.getBrowseMode()) == null)) {
                    loading.setValue(false);
                }
            }
        }
        RecyclerView.Adapter adapter6 = getAdapter();
        if (adapter6 != null) {
            adapter6.notifyDataSetChanged();
        }
        HiddenFileViewModel vv3 = getViewModel();
        if (vv3 != null) {
            MutableLiveData<Integer> count = vv3.getSelectCount();
            if (count != null) {
                FolderAdapter adapter7 = getAdapter();
                List selected;
                // Publishing the count triggers the observer that sets button states. For example,
                // selecting all of 5 folders publishes 5, and a plain entry publishes 0; with no
                // adapter it publishes null.
                count.setValue((adapter7 != null && (selected = adapter7.getSelectFolders()) != null) ? Integer.valueOf(selected.size()) : null);
            }
        }
        return true;
    }

    @SuppressLint({"UseRequireInsteadOfGet"})
    public final void loadFolders(boolean refresh) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "it");
            // The load is skipped when file operations are not allowed for the attached activity.
            // With no activity attached this check is skipped, and the task's own activity checks
            // decide instead.
            if (!FileOperationHelper.Instance.isFileOperationAllowed((Context) activity)) {
                return;
            }
        }
        BackgroundExecutor.execute(new FolderListFragment$LoadFoldersTask(this, refresh));
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void release() {
        MutableLiveData<Integer> data;
        FolderAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.setSelectMode(false);
        }
        HiddenFileViewModel vv = getViewModel();
        if (!(vv == null || (data = vv.getSelectCount()) == null)) {
            data.setValue(0);
        }
    }

    @Override
    public void reset() {
        // Rapid repeat clicks are ignored so the action dialog is not opened twice, and nothing
        // opens without an activity.
        if (!ClickDebouncer.INSTANCE.isRapidClick()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FileActionDialog dialog = createActionDialog();
                Intrinsics.checkNotNullExpressionValue(activity, "it");
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "it.supportFragmentManager");
                dialog.click(activity, supportFragmentManager, "dialogFragment");
            }
        }
    }

    @Override
    public boolean hasPending() {
        FolderAdapter adapter = getAdapter();
        if (adapter != null) {
            return adapter.isSelectMode();
        }
        return false;
    }

    @Override
    public boolean isReady() {
        FolderAdapter adapter = getAdapter();
        List<FolderBean> folders;
        if (adapter == null || (folders = adapter.getFolders()) == null || folders.size() != 0) {
            FolderAdapter adapter2 = getAdapter();
            List<FolderBean> selected;
            Integer selectedCount = (adapter2 != null && (selected = adapter2.getSelectFolders()) != null) ? Integer.valueOf(selected.size()) : null;
            FolderAdapter adapter3 = getAdapter();
            List<FolderBean> all;
            Integer folderCount = (adapter3 != null && (all = adapter3.getFolders()) != null) ? Integer.valueOf(all.size()) : null;
            // Intrinsics.areEqual compares the boxed Integer counts by value, not by reference.
            if (Intrinsics.areEqual(selectedCount, folderCount)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves the sort settings and pushes a newly sorted copy of the adapter's folders back into
     * it. TOP sorts ascending, DOWN sorts descending, and any other model, including a null
     * sortInfo, keeps the current order. The result is a new list from sortedWith, which is a
     * stable sort, so equal keys keep their previous order.
     */
    public final void applySortInfo(@Nullable SortFileDialog.SortInfo sortInfo2) {
        Iterable adapterData;
        List data;
        this.sortInfo = sortInfo2;
        FolderAdapter adapter = getAdapter();
        List folderData = null;
        if (adapter == null || (adapterData = adapter.getFolders()) == null) {
            data = null;
        } else {
            ArrayList destination = new ArrayList();
            for (Object element : adapterData) {
                // Entries that are not FolderBean, including nulls, are dropped, so the
                // comparators' casts cannot fail. The adapter then receives only FolderBeans.
                if (!(element instanceof FolderBean)) {
                    element = null;
                }
                if (element != null) {
                    destination.add(element);
                }
            }
            data = destination;
        }
        // Field ordinals: 0 time, 1 children count, 2 name, 3 folder size
        if ((sortInfo2 != null ? sortInfo2.getSortModel() : null) == SortFileDialog.SortModel.TOP) {
            // An ordinal beyond 3 throws NoWhenBranchMatchedException, so adding a sort type means
            // adding a case to both switches.
            switch (sortInfo2.getSortType().ordinal()) {
                case 0:
                    if (data != null) {
                        folderData = CollectionsKt.sortedWith(data, new FolderListFragment$TimeAscComparator<>());
                    }
                    break;
                case 1:
                    if (data != null) {
                        folderData = CollectionsKt.sortedWith(data, new FolderListFragment$CountAscComparator<>());
                    }
                    break;
                case 2:
                    if (data != null) {
                        folderData = CollectionsKt.sortedWith(data, new FolderListFragment$NameAscComparator<>());
                    }
                    break;
                case 3:
                    if (data != null) {
                        folderData = CollectionsKt.sortedWith(data, new FolderListFragment$SizeAscComparator<>());
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            if ((sortInfo2 != null ? sortInfo2.getSortModel() : null) == SortFileDialog.SortModel.DOWN) {
                switch (sortInfo2.getSortType().ordinal()) {
                    case 0:
                        if (data != null) {
                            folderData = CollectionsKt.sortedWith(data, new FolderListFragment$TimeDescComparator<>());
                        }
                        break;
                    case 1:
                        if (data != null) {
                            folderData = CollectionsKt.sortedWith(data, new FolderListFragment$CountDescComparator<>());
                        }
                        break;
                    case 2:
                        if (data != null) {
                            folderData = CollectionsKt.sortedWith(data, new FolderListFragment$NameDescComparator<>());
                        }
                        break;
                    case 3:
                        if (data != null) {
                            folderData = CollectionsKt.sortedWith(data, new FolderListFragment$SizeDescComparator<>());
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                // With no TOP or DOWN model, the filtered copy is installed as it is.
                folderData = data;
            }
        }
        if (folderData != null) {
            folderData.size();
        }
        // Nothing is installed when there is no adapter or its list was null.
        if (folderData != null) {
            FolderAdapter adapter2 = getAdapter();
            if (adapter2 != null) {
                adapter2.setData(folderData);
            }
        }
    }

    @Override
    public void setPending(boolean show) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "activity ?: return");
            SortFileDialog dialog = new SortFileDialog(activity, this.sortInfo, this.actionType, new Function1<SortFileDialog.SortInfo, Unit>() {
                @Override
                public Unit invoke(@NotNull SortFileDialog.SortInfo it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    FolderListFragment.this.applySortInfo(it);
                    SortFileDialog.Companion.save(FolderListFragment.this.getActionType(), it, true);
                    return Unit.INSTANCE;
                }
            });
            FragmentActivity current = getActivity();
            if (current != null) {
                FileOperationHelper.INSTANCE.showSortDialog(current, dialog);
            }
        }
    }

    @Override
    public void setPaused(boolean paused) {
        loadFolders(!paused);
    }

    @Override
    public int selectNum() {
        List list;
        FolderAdapter adapter = getAdapter();
        if (adapter == null || (list = adapter.getSelectFolders()) == null) {
            return 0;
        }
        return list.size();
    }

    private final HiddenFileViewModel getViewModel() {
        return (HiddenFileViewModel) this.viewModelDelegate.getValue();
    }

    @Nullable
    public final FolderAdapter getAdapter() {
        return (FolderAdapter) this.adapterDelegate.getValue();
    }

    @NotNull
    public final String getActionType() {
        return this.actionType;
    }

    public final void setActionType(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.actionType = str;
    }

    @NotNull
    public final FragmentFolderBinding getBinding() {
        return (FragmentFolderBinding) this.bindingDelegate.getValue();
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater argument is not used; the root of the lazily inflated binding is returned
        // instead.
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView runs only once an activity is attached and while no action type has been taken,
        // so a non-empty type stops it from running again.
        if (this.actionType.length() == 0 && getActivity() != null) {
            initView();
        }
        // Every resume reloads with refresh, so folders changed while the page was away show up.
        loadFolders(true);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks the id up in viewCache first and falls back to the fragment's view, caching what it
     * finds. It returns null once the view is gone.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        // A null result is also stored, but the get above treats it as a miss and searches again
        // next time.
        this.viewCache.put(i, findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared with the view, so no view from a destroyed hierarchy is returned
        // after the view is recreated.
        _$_clearFindViewByIdCache();
    }
}
