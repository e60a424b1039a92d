/*
 * Lists the hidden files of one kind, lets the user select them, and keeps the host screen's
 * controls in step with that selection. initView runs from onViewCreated. It reads the kind
 * (actionType) from the activity-scoped view model and builds the presenter, the sort settings and
 * the OperationAdapter. onResume and setPaused start LoadTask on BackgroundExecutor, and its list
 * returns on the main thread to loadLocalFileSuccess for sorting and display. The selection lives
 * in the adapter's getData list and is mirrored into view model LiveData values and into activity
 * views such as floatingActionButton, select, select_type and tabLayout.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;

import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.adpter.OperationAdapter;
import com.valvatec.xspace.hidefile.ui.widget.EmptyHintView;
import com.valvatec.xspace.hidefile.ui.widget.floatingactionbutton.FileActionDialog;
import com.valvatec.xspace.hidefile.viewmodel.HiddenFileViewModel;

import java.util.ArrayList;
import java.util.Collection;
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
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AllFileFragment extends Fragment implements SelectPage, BaseUiView {
    /**
     * BindingFactory inflates this on the first getBinding call, normally from onCreateView. It is
     * then kept for the life of this fragment object.
     */
    @NotNull
    public final Lazy bindingDelegate;
    /**
     * Null until initRecyclerView creates it. Every use here checks it for null, so calls made
     * before the view exists change nothing.
     */
    @Nullable
    public OperationAdapter adapter;
    /**
     * Empty until initView copies the view model's actionState value. It then selects the grid or
     * list layout, the empty hint, the stub to inflate, the dialog items, the sort settings and
     * the file type that loadLocalFiles fetches.
     */
    @NotNull
    public String actionType;
    /**
     * Set once in the constructor and handed to the presenter's startAnimation for the floating
     * button.
     */
    public int bottomBarHeight;
    /**
     * Activity-scoped view model, so every fragment of the same activity shares it. Kotlin's Lazy
     * keeps its first result, so a null returned while the fragment had no activity is kept as
     * well.
     */
    public final Lazy viewModelDelegate;
    /**
     * The activity's floatingActionButton view, looked up once on first use. It is null when the
     * activity or the view is missing.
     */
    public final Lazy webBottomViewDelegate;
    /**
     * Makes the list-show call in loadLocalFileSuccess happen at most once per fragment object.
     * The recycle page sets it on its first load, so it never makes that call.
     */
    public boolean postFirstStatistics;
    /**
     * Built in initView for the current actionType. changeBottomUi uses it to animate and fill the
     * floating button.
     */
    public OperationImageHideUiHidePresenter presenter;
    /**
     * Starts from SortFileDialog.Companion.create in initView and is replaced by every sortData
     * call, including a call with null.
     */
    public SortFileDialog.SortInfo sortInfo;
    /**
     * True only for the recycle page; set in initViewVisibility.
     */
    public boolean isRecycle;
    public static final String TAG = "HideFileFragment";
    public static final AllFileFragment.Companion Companion = new AllFileFragment.Companion((DefaultConstructorMarker) null);
    /**
     * Maps view ids to Views for _$_findCachedViewById. It is created on the first lookup and
     * emptied in onDestroyView.
     */
    public HashMap cachedViews;

    /**
     * Builds the file action dialog for this page. Its type is "all_video" for videos and
     * "all_photo" for every other kind, recycle included. Its callback reloads the list once an
     * action finishes.
     */
    private final FileActionDialog getFileActionDialog() {
        String type = Intrinsics.areEqual(this.actionType, "video") ? "all_video" : "all_photo";
        FileActionDialog dialog = new FileActionDialog(type, (Function0) (new Function0() {

            public Object invoke() {
                this.refresh();
                return Unit.INSTANCE;
            }

            // Reloads the current file list after an action of the dialog
            public final void refresh() {
                AllFileFragment.this.loadLocalFiles(AllFileFragment.this.getActionType(), true);
            }
        }));
        Bundle arguments = new Bundle();
        // Stays false when the fragment has no activity or the activity has no intent.
        boolean dirClick = false;
        arguments.putBoolean("dialogFragmentFromMain", false);
        // The dialog's choice list comes from ActionTypeUtils.getDialogItems for this page's type.
        // It is copied into an ArrayList because putStringArrayList takes that type.
        arguments.putStringArrayList("dialogActionList", new ArrayList<String>(ActionTypeUtils.getDialogItems(this.actionType)));
        Activity activity = this.getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                dirClick = intent.getBooleanExtra("operationImageIsDirClick", false);
            }
        }

        arguments.putBoolean("operationImageIsDirClick", dirClick);
        arguments.putString("actionType", this.actionType);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * Runs once per view, from onViewCreated. The type falls back to "" when the view model, its
     * actionState LiveData or its value is null. The type must be stored before initRecyclerView
     * and initViewVisibility, because both branch on it.
     */
    private final void initView() {
        HiddenFileViewModel viewModel = this.getViewModel();
        LiveData actionTypeData;
        String type;
        if (viewModel == null || (actionTypeData = viewModel.getActionState()) == null
                || (type = (String) actionTypeData.getValue()) == null) {
            type = "";
        }
        this.actionType = type;
        this.presenter = new OperationImageHideUiHidePresenter(type);
        this.sortInfo = SortFileDialog.Companion.create(this.actionType, false);
        // Tapping the empty hint retries the load.
        this.getBinding().layoutEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AllFileFragment.this.loadLocalFiles(AllFileFragment.this.getActionType(), false);
            }
        });
        // The adapter has to exist before a load result arrives, because loadLocalFileSuccess
        // skips setting data while it is null.
        this.initRecyclerView();
        this.initViewVisibility();
    }

    /**
     * The first call inflates the layout through BindingFactory; later calls return the same
     * binding.
     */
    @NotNull
    public final FragmentAllFilesBinding getBinding() {
        return (FragmentAllFilesBinding) this.bindingDelegate.getValue();
    }

    private final HiddenFileViewModel getViewModel() {
        return (HiddenFileViewModel) this.viewModelDelegate.getValue();
    }

    private final View getWebBottomView() {
        return (View) this.webBottomViewDelegate.getValue();
    }

    /**
     * Picks the empty-state icon and text for photo, video and recycle pages; any other type
     * leaves the hint as laid out. The switch compares hash codes first and then confirms with
     * equals, the way a Java string switch works. ViewStub.inflate can run only once per stub, so
     * this method must not be called twice for the same view.
     */
    private final void initViewVisibility() {
        String type = this.actionType;
        switch (type.hashCode()) {
            case 106642994:
                if (type.equals("photo")) {
                    EmptyHintView emptyView = this.getBinding().layoutEmpty.setIcon(R.drawable.empty_state_photo);
                    String tips = this.getString(R.string.txt_no_photo_add_now);
                    Intrinsics.checkNotNullExpressionValue(tips, "getString(R.string.txt_no_photo_add_now)");
                    emptyView.setTips((CharSequence) tips);
                }
                break;
            case 112202875:
                if (type.equals("video")) {
                    EmptyHintView emptyView = this.getBinding().layoutEmpty.setIcon(R.drawable.empty_state_photo);
                    String tips = this.getString(R.string.txt_no_video_add_now);
                    Intrinsics.checkNotNullExpressionValue(tips, "getString(R.string.txt_no_video_add_now)");
                    emptyView.setTips((CharSequence) tips);
                }
                break;
            case 1082880659:
                if (type.equals("recycle")) {
                    EmptyHintView emptyView = this.getBinding().layoutEmpty.setIcon(R.drawable.empty_state_files);
                    String tips = this.getString(R.string.txt_no_files);
                    Intrinsics.checkNotNullExpressionValue(tips, "getString(R.string.txt_no_files)");
                    emptyView.setTips((CharSequence) tips);
                }
                break;
            default:
                break;
        }

        // The recycle page shows the extra description text and inflates recycleStub. Every other
        // page inflates normalStub.
        this.isRecycle = Intrinsics.areEqual(this.actionType, "recycle");
        if (this.isRecycle) {
            AppCompatTextView description = this.getBinding().textViewDes;
            Intrinsics.checkNotNullExpressionValue(description, "binding.textViewDes");
            ViewUtils.show(description);
            this.getBinding().recycleStub.inflate();
        } else {
            this.getBinding().normalStub.inflate();
        }

        // Sets the floating button's layout height to 0. Nothing changes when the button or its
        // layout params are missing.
        View bottomView = this.getWebBottomView();
        if (bottomView != null) {
            ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = 0;
                View currentBottomView = this.getWebBottomView();
                if (currentBottomView != null) {
                    currentBottomView.setLayoutParams(layoutParams);
                }
            }
        }

    }

    /**
     * Photo and video pages get a three-column grid, and all other types get a single-column list.
     * Both share one spacing decoration and one adapter.
     */
    private final void initRecyclerView() {
        RecyclerView recycler;
        if (!Intrinsics.areEqual(this.actionType, "photo") && !Intrinsics.areEqual(this.actionType, "video")) {
            recycler = this.getBinding().recycler;
            Intrinsics.checkNotNullExpressionValue(recycler, "binding.recycler");
            FragmentActivity activity = this.getActivity();
            recycler.setLayoutManager(new LinearLayoutManager(activity));
        } else {
            recycler = this.getBinding().recycler;
            Intrinsics.checkNotNullExpressionValue(recycler, "binding.recycler");
            FragmentActivity activity = this.getActivity();
            recycler.setLayoutManager(new GridLayoutManager(activity, 3));
        }

        recycler = this.getBinding().recycler;
        // requireActivity throws when the fragment is detached, but initView is reached only after
        // onViewCreated saw a non-null activity.
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        recycler.addItemDecoration(new ItemSpacingDecoration(activity));
        final String type = this.actionType;
        final AllFileFragment.ItemSelectionCallback callback = new AllFileFragment.ItemSelectionCallback();
        // The adapter reports every click and long click to ItemSelectionCallback, which passes
        // them on to clickItemUpdateUi.
        final OperationAdapter operationAdapter = new OperationAdapter("from_all_files", true, type, (Function3) callback);
        RecyclerView adapterRecycler = this.getBinding().recycler;
        Intrinsics.checkNotNullExpressionValue(adapterRecycler, "binding.recycler");
        adapterRecycler.setAdapter(operationAdapter);
        this.adapter = operationAdapter;
    }

    /**
     * Updates counts and controls after one item is tapped. size is the length of the getData
     * selection list, or 0 when the adapter or list is missing, and the floating button is enabled
     * only when size is above 0. Select-all is set when size equals the getSelectedItems size, so
     * 4 of 4 gives true and 3 of 4 gives false.
     */
    private final void clickItemUpdateUi(boolean isLongClick, boolean isSelect) {
        OperationAdapter operationAdapter = this.adapter;
        List<HideFile> selected;
        int size;
        if (operationAdapter != null && (selected = operationAdapter.getData()) != null) {
            size = selected.size();
        } else {
            size = 0;
        }
        View bottomView = this.getWebBottomView();
        int count = 1;
        if (bottomView != null) {
            bottomView.setEnabled(size > 0);
        }
        OperationAdapter selectAllAdapter = this.adapter;
        if (selectAllAdapter != null) {
            List items;
            boolean allSelected;
            if ((items = selectAllAdapter.getSelectedItems()) != null && size == items.size()) {
                allSelected = true;
            } else {
                allSelected = false;
            }
            selectAllAdapter.setSelectAll(allSelected);
        }

        // In select mode, a long click hides the floating button, a select adds one to the view
        // model's selectCount, and a deselect subtracts one. Outside select mode, the floating
        // button is shown again.
        OperationAdapter modeAdapter = this.adapter;
        if (modeAdapter != null && modeAdapter.isSelectMode()) {
            if (isLongClick) {
                String type = this.actionType;
                HiddenFileUtils.VuvuuvVVVvvuv.vVvVvuuV(type);
                this.changeBottomUi(false);
            }

            if (isSelect) {
                HiddenFileViewModel viewModel = this.getViewModel();
                if (viewModel != null) {
                    MutableLiveData<Integer> selectCount = viewModel.getSelectCount();
                    if (selectCount != null) {
                        HiddenFileViewModel currentViewModel = this.getViewModel();
                        if (currentViewModel != null) {
                            LiveData countData = currentViewModel.getSelectCount();
                            if (countData != null) {
                                Integer value = (Integer) countData.getValue();
                                if (value != null) {
                                    // An unset count counts as 0, so the first select stores 1; a
                                    // stored 2 becomes 3.
                                    count = value + 1;
                                }
                            }
                        }
                        selectCount.setValue(Integer.valueOf(count));
                    }
                }
            } else {
                HiddenFileViewModel viewModel = this.getViewModel();
                if (viewModel != null) {
                    MutableLiveData<Integer> selectCount = viewModel.getSelectCount();
                    if (selectCount != null) {
                        HiddenFileViewModel currentViewModel = this.getViewModel();
                        LiveData countData;
                        Integer value;
                        if (currentViewModel == null || (countData = currentViewModel.getSelectCount()) == null
                                || (value = (Integer) countData.getValue()) == null) {
                            // A missing count is treated as -1, and coerceAtLeast keeps the result
                            // at 0 or above. So 2 becomes 1, 0 stays 0, and a missing count gives
                            // 0.
                            value = -1;
                        }
                        Intrinsics.checkNotNullExpressionValue(value, "(viewModel?.selectCount?.value ?: 0 - 1)");
                        selectCount.setValue(Integer.valueOf(RangesKt.coerceAtLeast(value.intValue() - 1, 0)));
                    }
                }
            }
        } else {
            this.changeBottomUi(true);
        }

        // A long click rebinds every row rather than one, so all items reflect the selection mode.
        if (isLongClick) {
            RecyclerView.Adapter recyclerAdapter = this.adapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Nullable
    public final OperationAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Handles the result tags of finished file operations. After a move, delete or unhide,
     * applyFlag(false) empties the selection while leaving select mode on, and bottomVisible is
     * set to true. share_tag, null and unknown tags change nothing.
     */
    @Override
    public void updateUi(@Nullable String tag) {
        if (tag != null) {
            switch (tag.hashCode()) {
                case -1581697222:
                    tag.equals("share_tag");
                    break;
                case -1470335206:
                    if (tag.equals("moveFileDirTag")) {
                        this.applyFlag(false);
                        HiddenFileViewModel viewModel = this.getViewModel();
                        if (viewModel != null) {
                            MutableLiveData<Boolean> refreshFlag = viewModel.getBottomVisible();
                            if (refreshFlag != null) {
                                refreshFlag.setValue(Boolean.valueOf(true));
                            }
                        }
                    }
                    break;
                case -1059783597:
                    if (tag.equals("deleteFileTag")) {
                        this.applyFlag(false);
                        HiddenFileViewModel viewModel = this.getViewModel();
                        if (viewModel != null) {
                            MutableLiveData<Boolean> refreshFlag = viewModel.getBottomVisible();
                            if (refreshFlag != null) {
                                refreshFlag.setValue(Boolean.valueOf(true));
                            }
                        }
                    }
                    break;
                case 2038230147:
                    if (tag.equals("unHideFileTag")) {
                        this.applyFlag(false);
                        HiddenFileViewModel viewModel = this.getViewModel();
                        if (viewModel != null) {
                            MutableLiveData<Boolean> refreshFlag = viewModel.getBottomVisible();
                            if (refreshFlag != null) {
                                refreshFlag.setValue(Boolean.valueOf(true));
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Turns select mode on and empties the selection. When selectAll is true and getSelectedCount
     * is not 0, it then fills the selection with every item in getSelectedItems and hides the
     * floating button. It rebinds all rows, enables the floating button only for a non-empty
     * selection, publishes the selection size to selectCount (null when the adapter or list is
     * missing) and always returns true. Example: 5 items with selectAll true give a count of 5;
     * with false they give 0.
     */
    @Override
    public boolean applyFlag(boolean selectAll) {
        OperationAdapter operationAdapter = this.adapter;
        if (operationAdapter != null) {
            operationAdapter.setSelectMode(true);
        }

        // Clearing first means select-all never adds the same items twice.
        operationAdapter = this.adapter;
        if (operationAdapter != null) {
            List<HideFile> selected = operationAdapter.getData();
            if (selected != null) {
                selected.clear();
            }
        }

        if (selectAll) {
            BaseSelectAdapter selectAdapter = this.adapter;
            int itemCount = selectAdapter != null ? selectAdapter.getSelectedCount() : 0;
            if (itemCount != 0) {
                selectAdapter = this.adapter;
                if (selectAdapter != null) {
                    List items = selectAdapter.getSelectedItems();
                    if (items != null) {
                        OperationAdapter targetAdapter = this.adapter;
                        if (targetAdapter != null) {
                            List<HideFile> selected = targetAdapter.getData();
                            if (selected != null) {
                                selected.addAll((Collection) items);
                            }
                        }
                    }
                }

                this.changeBottomUi(false);
            }
        }

        RecyclerView.Adapter recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }

        OperationAdapter countAdapter = this.adapter;
        List<HideFile> selected;
        int size;
        if (countAdapter != null && (selected = countAdapter.getData()) != null) {
            size = selected.size();
        } else {
            size = 0;
        }
        View bottomView = this.getWebBottomView();
        if (bottomView != null) {
            bottomView.setEnabled(size > 0);
        }

        HiddenFileViewModel viewModel = this.getViewModel();
        if (viewModel != null) {
            MutableLiveData<Integer> selectCount = viewModel.getSelectCount();
            if (selectCount != null) {
                OperationAdapter sizeAdapter = this.adapter;
                List<HideFile> currentSelected;
                Integer selectedSize;
                if (sizeAdapter != null && (currentSelected = sizeAdapter.getData()) != null) {
                    selectedSize = currentSelected.size();
                } else {
                    selectedSize = null;
                }
                selectCount.setValue(selectedSize);
            }
        }

        return true;
    }

    /**
     * Leaves select mode: it clears the selection, rebinds all rows, shows the floating button and
     * resets selectCount to 0.
     */
    @Override
    public void release() {
        OperationAdapter operationAdapter = this.adapter;
        if (operationAdapter != null) {
            operationAdapter.setSelectMode(false);
        }

        operationAdapter = this.adapter;
        if (operationAdapter != null) {
            List<HideFile> selected = operationAdapter.getData();
            if (selected != null) {
                selected.clear();
            }
        }

        RecyclerView.Adapter recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }

        this.changeBottomUi(true);
        HiddenFileViewModel viewModel = this.getViewModel();
        if (viewModel != null) {
            MutableLiveData<Integer> selectCount = viewModel.getSelectCount();
            if (selectCount != null) {
                selectCount.setValue(Integer.valueOf(0));
            }
        }

        // Set here as well because changeBottomUi returns early when browseMode already holds
        // true. setValue still notifies observers when the value is unchanged.
        viewModel = this.getViewModel();
        if (viewModel != null) {
            MutableLiveData<Boolean> showBottomValue = viewModel.getBrowseMode();
            if (showBottomValue != null) {
                showBottomValue.setValue(Boolean.valueOf(true));
            }
        }

    }

    /**
     * Opens the sort dialog with the current sortInfo and page type, and the user's choice goes to
     * SortSelectedCallback. Nothing happens when the fragment has no activity.
     */
    @Override
    public void setPending(boolean isFolderPage) {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            SortFileDialog.SortInfo currentSortInfo = this.sortInfo;
            String type = this.actionType;
            AllFileFragment.SortSelectedCallback callback = new AllFileFragment.SortSelectedCallback();
            SortFileDialog dialog = new SortFileDialog(activity, currentSortInfo, type, callback);
            dialog.setCancelable(true);
            FileOperationHelper helper = FileOperationHelper.INSTANCE;
            FragmentActivity currentActivity = this.getActivity();
            if (currentActivity != null) {
                helper.showSortDialog(currentActivity, dialog);
            }
        }
    }

    @Override
    public void confirmClick() {
    }

    /**
     * Shows (true) or hides (false) the floating button and records the choice in browseMode. It
     * returns at once when browseMode already equals the request; while browseMode is null or
     * missing, any call goes ahead. Example: with browseMode true, a call with false animates the
     * button with hide set and then stores false, and a second call with false does nothing.
     */
    public final void changeBottomUi(boolean showFloatActionButton) {
        Boolean show = showFloatActionButton;
        HiddenFileViewModel viewModel = this.getViewModel();
        LiveData showBottomData;
        Boolean currentShow;
        if (viewModel != null && (showBottomData = viewModel.getBrowseMode()) != null) {
            currentShow = (Boolean) showBottomData.getValue();
        } else {
            currentShow = null;
        }
        if (Intrinsics.areEqual(show, currentShow)) {
            return;
        }

        OperationAdapter operationAdapter = this.adapter;
        List<HideFile> selected;
        int size;
        if (operationAdapter != null && (selected = operationAdapter.getData()) != null) {
            size = selected.size();
        } else {
            size = 0;
        }
        View bottomView = this.getWebBottomView();
        // The button's enabled state follows the selection size, as in applyFlag.
        if (bottomView != null) {
            bottomView.setEnabled(size > 0);
        }

        View webBottomView = this.getWebBottomView();
        if (webBottomView != null) {
            OperationImageHideUiHidePresenter currentPresenter = this.presenter;
            if (currentPresenter != null) {
                // startAnimation receives the inverse of the request together with
                // bottomBarHeight.
                currentPresenter.startAnimation(webBottomView, !showFloatActionButton, this.bottomBarHeight);
            }
            BaseOperationImageHidePresenter bottomPresenter = this.presenter;
            if (bottomPresenter != null) {
                FragmentActivity activity = this.getActivity();
                String type = this.actionType;
                OperationAdapter currentAdapter = this.adapter;
                // Without an adapter or a selection list, the method stops here, before browseMode
                // is updated.
                if (currentAdapter == null) {
                    return;
                }
                List<HideFile> currentSelected = currentAdapter.getData();
                if (currentSelected == null) {
                    return;
                }
                bottomPresenter.initBottomView(activity, webBottomView, type, this, currentSelected);
            }
        }

        // Recording the new state last is what lets the early-return check at the top work on the
        // next call.
        HiddenFileViewModel currentViewModel = this.getViewModel();
        if (currentViewModel != null) {
            MutableLiveData<Boolean> showBottomValue = currentViewModel.getBrowseMode();
            if (showBottomValue != null) {
                showBottomValue.setValue(Boolean.valueOf(showFloatActionButton));
            }
        }
    }

    /**
     * Forwards to changeBottomUi, so true shows the floating button.
     */
    @Override
    public void setEnabled(boolean show) {
        this.changeBottomUi(show);
    }

    @NotNull
    public final String getActionType() {
        return this.actionType;
    }

    public final void setActionType(@NotNull String actionType) {
        Intrinsics.checkNotNullParameter(actionType, "<set-?>");
        this.actionType = actionType;
    }

    /**
     * Returns the root of the lazily inflated binding. The container is not used here.
     */
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConstraintLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Reloads on every resume. The result arrives later, through LoadTask, on the main thread.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.loadLocalFiles(this.actionType, true);
    }

    /**
     * initView runs only when the fragment is attached. Otherwise actionType stays "" and no
     * adapter is created.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (this.getActivity() != null) {
            this.initView();
        }

    }

    /**
     * Receives the loaded list on the main thread; apart from marking recycle pages, a null list
     * changes nothing. The first non-null photo or video list makes one all_photo_list_show or
     * all_video_list_show call with the item count as its value. The list is then passed through
     * sortData with the stored sortInfo. When HiddenFileUtils.VuvuuvVVVvvuv.vVvVvuuV returns true
     * for the type, it is instead set as delivered, which is newest first from LoadTask.
     */
    public final void loadLocalFileSuccess(@Nullable List<HideFile> listModel) {
        if (!this.postFirstStatistics && Intrinsics.areEqual(this.actionType, "recycle")) {
            this.postFirstStatistics = true;
        }

        if (listModel != null) {
            if (!this.postFirstStatistics) {
                this.postFirstStatistics = true;
                if (Intrinsics.areEqual(this.actionType, "photo")) {
                    String[] values = new String[1];
                    values[0] = String.valueOf(listModel.size());
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("hide_album", "all_photo_list_show", values);
                } else if (Intrinsics.areEqual(this.actionType, "video")) {
                    String[] values = new String[1];
                    values[0] = String.valueOf(listModel.size());
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("hide_album", "all_video_list_show", values);
                }
            }

            String type = this.actionType;
            if (!HiddenFileUtils.VuvuuvVVVvvuv.vVvVvuuV(type)) {
                this.sortData(this.sortInfo, listModel);
            } else {
                BaseSelectAdapter dataAdapter = this.adapter;
                // The adapter must implement DataSetter, or this cast throws ClassCastException.
                if (dataAdapter != null) {
                    ((DataSetter) dataAdapter).setData(listModel);
                }
            }

            HiddenFileViewModel viewModel = this.getViewModel();
            ImageView selectType = null;
            LiveData pageData;
            SelectPage currentPage;
            if (viewModel != null && (pageData = viewModel.getPageState()) != null) {
                currentPage = (SelectPage) pageData.getValue();
            } else {
                currentPage = null;
            }
            // pendingFlag is published only while the view model's pageState points at this
            // fragment. It is false when the adapter has an empty getSelectedItems list, and true
            // otherwise, including when the adapter is missing.
            if (Intrinsics.areEqual(currentPage, this)) {
                HiddenFileViewModel readyViewModel = this.getViewModel();
                if (readyViewModel != null) {
                    MutableLiveData<Boolean> readyValue = readyViewModel.getPendingFlag();
                    if (readyValue != null) {
                        BaseSelectAdapter readyAdapter = this.adapter;
                        List items;
                        boolean ready;
                        if (readyAdapter != null && (items = readyAdapter.getSelectedItems()) != null && items.size() == 0) {
                            ready = false;
                        } else {
                            ready = true;
                        }
                        readyValue.setValue(Boolean.valueOf(ready));
                    }
                }
            }

            EmptyHintView emptyView = this.getBinding().layoutEmpty;
            Intrinsics.checkNotNullExpressionValue(emptyView, "binding.layoutEmpty");
            BaseSelectAdapter emptyAdapter = this.adapter;
            List emptyItems;
            int size;
            if (emptyAdapter != null && (emptyItems = emptyAdapter.getSelectedItems()) != null) {
                size = emptyItems.size();
            } else {
                size = 0;
            }
            // The empty hint is visible exactly when the adapter holds no items or is missing.
            ViewUtils.setVisible(emptyView, size == 0);

            Activity activity = this.getActivity();
            if (activity != null) {
                selectType = (ImageView) activity.findViewById(R.id.select_type);
            }

            BaseSelectAdapter countAdapter = this.adapter;
            List countItems;
            int itemCount;
            if (countAdapter != null && (countItems = countAdapter.getSelectedItems()) != null) {
                itemCount = countItems.size();
            } else {
                itemCount = 0;
            }

            // With no items, select_type is hidden (8 is View.GONE) and disabled, the select bar
            // is hidden and the tab layout is shown.
            if (itemCount == 0) {
                if (selectType != null) {
                    selectType.setVisibility(8);
                }

                Activity selectActivity = this.getActivity();
                if (selectActivity != null) {
                    View select = selectActivity.findViewById(R.id.select);
                    if (select != null) {
                        ViewUtils.hide(select);
                    }
                }

                Activity tabActivity = this.getActivity();
                if (tabActivity != null) {
                    View tabLayout = tabActivity.findViewById(R.id.tabLayout);
                    if (tabLayout != null) {
                        ViewUtils.show(tabLayout);
                    }
                }

                if (selectType != null) {
                    selectType.setEnabled(false);
                }
            } else {
                // With items, select_type is shown only while the select bar is gone, so it stays
                // hidden during selection, and it is enabled in either case.
                Activity selectActivity = this.getActivity();
                if (selectActivity != null) {
                    View select = selectActivity.findViewById(R.id.select);
                    if (select != null && select.getVisibility() == 8 && selectType != null) {
                        ViewUtils.show(selectType);
                    }
                }

                if (selectType != null) {
                    selectType.setEnabled(true);
                }
            }
        }
    }

    public AllFileFragment() {
        // The three lazy values are only wrapped here. None is evaluated until first use, so the
        // constructor needs no context or activity.
        AllFileFragment.BindingFactory bindingFactory = new AllFileFragment.BindingFactory();
        this.bindingDelegate = LazyKt.lazy((Function0) bindingFactory);
        this.actionType = "";
        AllFileFragment.ViewModelFactory viewModelFactory = new AllFileFragment.ViewModelFactory();
        this.viewModelDelegate = LazyKt.lazy((Function0) viewModelFactory);
        AllFileFragment.WebBottomViewFinder webBottomViewFinder = new AllFileFragment.WebBottomViewFinder();
        this.webBottomViewDelegate = LazyKt.lazy((Function0) webBottomViewFinder);
        this.bottomBarHeight = vuuvVvvVVuvvu.vuVvVuvvvuvuv(67.0F);
    }

    /**
     * If the page is in select mode, it leaves it through release and restores the host's normal
     * bar: select_type and tabLayout are shown and select is hidden. It then reloads the list
     * either way.
     */
    @Override
    public void setPaused(boolean refresh) {
        if (this.hasPending()) {
            this.release();
            Activity activity = this.getActivity();
            if (activity != null) {
                ImageView selectType = (ImageView) activity.findViewById(R.id.select_type);
                if (selectType != null) {
                    ViewUtils.show(selectType);
                }
            }

            Activity selectActivity = this.getActivity();
            if (selectActivity != null) {
                View select = selectActivity.findViewById(R.id.select);
                if (select != null) {
                    ViewUtils.hide(select);
                }
            }

            Activity tabActivity = this.getActivity();
            if (tabActivity != null) {
                View tabLayout = tabActivity.findViewById(R.id.tabLayout);
                if (tabLayout != null) {
                    ViewUtils.show(tabLayout);
                }
            }
        }

        this.loadLocalFiles(this.actionType, refresh);
    }

    /**
     * Maps the page type to a HideFile.FileType with HiddenFileUtils.vVVuuvVuuV and scans on
     * BackgroundExecutor. The result comes back to loadLocalFileSuccess.
     */
    public final void loadLocalFiles(@NotNull String actionType, boolean isUpdate) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        HideFile.FileType fileType = HiddenFileUtils.vVVuuvVuuV(actionType);
        Runnable task = new AllFileFragment.LoadTask(fileType);
        BackgroundExecutor.execute(task);
    }

    /**
     * Returns the selection size, or 0 when the adapter or list is missing.
     */
    @Override
    public int selectNum() {
        OperationAdapter operationAdapter = this.adapter;
        if (operationAdapter != null) {
            List<HideFile> selected = operationAdapter.getData();
            if (selected != null) {
                return selected.size();
            }
        }

        return 0;
    }

    /**
     * Compares the selection size with the getSelectedItems size: 4 of 4 gives true, 3 of 4 gives
     * false. An empty item list or a missing adapter gives false.
     */
    @Override
    public boolean isReady() {
        BaseSelectAdapter selectAdapter = this.adapter;
        if (selectAdapter != null) {
            List items = selectAdapter.getSelectedItems();
            if (items != null && items.size() == 0) {
                return false;
            }

            OperationAdapter operationAdapter = this.adapter;
            List<HideFile> selected;
            Integer selectedSize;
            if (operationAdapter != null && (selected = operationAdapter.getData()) != null) {
                selectedSize = selected.size();
            } else {
                selectedSize = null;
            }

            BaseSelectAdapter allAdapter = this.adapter;
            Integer allSize = null;
            List allItems;
            if (allAdapter != null && (allItems = allAdapter.getSelectedItems()) != null) {
                allSize = allItems.size();
            }

            if (Intrinsics.areEqual(selectedSize, allSize)) {
                return true;
            }
        }

        return false;
    }

    /**
     * True while the adapter is in select mode, and false before the adapter exists.
     */
    @Override
    public boolean hasPending() {
        OperationAdapter operationAdapter = this.adapter;
        return operationAdapter != null ? operationAdapter.isSelectMode() : false;
    }

    /**
     * Does nothing unless VuuvuuvuuuVV.isSupported() returns true. Otherwise it opens the file
     * action dialog through the activity's support fragment manager under the tag
     * "dialogFragment".
     */
    @Override
    public void reset() {
        if (!VuuvuuvuuuVV.isSupported()) {
            return;
        }

        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FileActionDialog dialog = this.getFileActionDialog();
            Intrinsics.checkNotNullExpressionValue(activity, "it");
            FragmentManager manager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "it.supportFragmentManager");
            dialog.click(activity, manager, "dialogFragment");
        }

    }

    public final void setAdapter(@Nullable OperationAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Stores sortInfo, sorts the list and gives it to the adapter. TOP sorts ascending and DOWN
     * descending. Sort type ordinals 0 and 1 sort by lastModified, 2 by original file name and 3
     * by size, and any other ordinal throws NoWhenBranchMatchedException. A null sortInfo or any
     * other model keeps the input order, and a null list is shown as empty.
     */
    public final void sortData(@Nullable SortFileDialog.SortInfo sortInfo, @Nullable List<HideFile> listModel) {
        this.sortInfo = sortInfo;
        List<HideFile> sorted = listModel;
        if (listModel == null) {
            sorted = new ArrayList<>();
        }

        if ((sortInfo != null ? sortInfo.getSortModel() : null) == SortFileDialog.SortModel.TOP) {
            // sortInfo cannot be null here, since its model has just matched TOP.
            switch (sortInfo.getSortType().ordinal()) {
                case 0:
                    sorted = CollectionsKt.sortedWith(sorted, new TimeAsc<HideFile>());
                    break;
                case 1:
                    sorted = CollectionsKt.sortedWith(sorted, new TimeAscAlt<HideFile>());
                    break;
                case 2:
                    sorted = CollectionsKt.sortedWith(sorted, new NameAsc<HideFile>());
                    break;
                case 3:
                    sorted = CollectionsKt.sortedWith(sorted, new SizeAsc<HideFile>());
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if ((sortInfo != null ? sortInfo.getSortModel() : null) == SortFileDialog.SortModel.DOWN) {
            switch (sortInfo.getSortType().ordinal()) {
                case 0:
                    sorted = CollectionsKt.sortedWith(sorted, new TimeDesc<HideFile>());
                    break;
                case 1:
                    sorted = CollectionsKt.sortedWith(sorted, new TimeDescAlt<HideFile>());
                    break;
                case 2:
                    sorted = CollectionsKt.sortedWith(sorted, new NameDesc<HideFile>());
                    break;
                case 3:
                    sorted = CollectionsKt.sortedWith(sorted, new SizeDesc<HideFile>());
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        // The final list is a fresh ArrayList, so the adapter never receives the caller's list
        // object, such as the getSelectedItems list that SortSelectedCallback passes.
        List pureModels = new ArrayList<>();
        pureModels.addAll(sorted);
        BaseSelectAdapter dataAdapter = this.adapter;
        if (dataAdapter != null) {
            ((DataSetter) dataAdapter).setData(pureModels);
        }

    }

    /**
     * Empties the view cache; onDestroyView calls it.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }

    }

    /**
     * Looks a view up under the current root and caches it by id, and returns null when the
     * fragment has no view. A null lookup result is stored, but because get then returns null, the
     * lookup repeats on the next call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            this.cachedViews.put(viewId, view);
        }

        return view;
    }

    /**
     * Clearing the cache stops views from the destroyed hierarchy from being returned later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    // Called by the adapter when an item is clicked or long clicked
    public final class ItemSelectionCallback extends Lambda implements Function3 {
        /**
         * Updates the counts first through clickItemUpdateUi. A long click then switches the host
         * to its selection bar by showing select and hiding select_type and tabLayout, the reverse
         * of what setPaused does.
         */
        public final void invoke(boolean isLongClick, @NotNull HideFile file, boolean isSelect) {
            Intrinsics.checkNotNullParameter(file, "<anonymous parameter 1>");
            AllFileFragment.this.clickItemUpdateUi(isLongClick, isSelect);
            if (isLongClick) {
                Activity activity = AllFileFragment.this.getActivity();
                if (activity != null) {
                    View select = activity.findViewById(R.id.select);
                    if (select != null) {
                        ViewUtils.show(select);
                    }
                }

                Activity typeActivity = AllFileFragment.this.getActivity();
                if (typeActivity != null) {
                    View selectType = typeActivity.findViewById(R.id.select_type);
                    if (selectType != null) {
                        ViewUtils.hide(selectType);
                    }
                }

                Activity tabActivity = AllFileFragment.this.getActivity();
                if (tabActivity != null) {
                    View tabLayout = tabActivity.findViewById(R.id.tabLayout);
                    if (tabLayout != null) {
                        ViewUtils.hide(tabLayout);
                    }
                }
            }

        }

        /**
         * Generic entry used through Function3. It unboxes both flags, so non-Boolean arguments
         * throw ClassCastException.
         */
        @Override
        public Object invoke(Object isLongClick, Object file, Object isSelect) {
            this.invoke(((Boolean) isLongClick).booleanValue(), (HideFile) file, ((Boolean) isSelect).booleanValue());
            return Unit.INSTANCE;
        }

        /**
         * The Lambda arity is 3, matching the three invoke arguments.
         */
        ItemSelectionCallback() {
            super(3);
        }
    }

    final class BindingFactory extends Lambda implements Function0 {
        @Override
        @NotNull
        public final FragmentAllFilesBinding invoke() {
            // Inflates the layout with the fragment's own inflater and no parent view.
            FragmentAllFilesBinding binding = FragmentAllFilesBinding.inflate(AllFileFragment.this.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(binding, "FragmentAllFilesBinding.inflate(layoutInflater)");
            return binding;
        }

        BindingFactory() {
            super(0);
        }
    }

    final class ViewModelFactory extends Lambda implements Function0 {
        @Override
        @Nullable
        public final HiddenFileViewModel invoke() {
            HiddenFileViewModel viewModel;
            FragmentActivity activity = AllFileFragment.this.getActivity();
            if (activity != null) {
                // Scoping the provider to the activity yields the same view model instance that
                // the activity's other fragments get.
                ViewModelProvider provider = new ViewModelProvider(activity);
                viewModel = (HiddenFileViewModel) provider.get(HiddenFileViewModel.class);
            } else {
                viewModel = null;
            }

            return viewModel;
        }

        ViewModelFactory() {
            super(0);
        }
    }

    final class WebBottomViewFinder extends Lambda implements Function0 {
        @Override
        @Nullable
        public final View invoke() {
            FragmentActivity activity = AllFileFragment.this.getActivity();
            View view;
            if (activity != null) {
                // The button belongs to the activity layout, not to this fragment's binding.
                view = activity.findViewById(R.id.floatingActionButton);
            } else {
                view = null;
            }

            return view;
        }

        WebBottomViewFinder() {
            super(0);
        }
    }

    final class SortSelectedCallback extends Lambda implements Function1 {
        /**
         * Re-sorts the adapter's getSelectedItems list in the chosen order without a new scan. It
         * then saves the choice for this page type through SortFileDialog.Companion.save.
         */
        public final void invoke(@NotNull SortFileDialog.SortInfo it) {
            Intrinsics.checkNotNullParameter(it, "it");
            AllFileFragment fragment = AllFileFragment.this;
            BaseSelectAdapter selectAdapter = fragment.getAdapter();
            fragment.sortData(it, selectAdapter != null ? selectAdapter.getSelectedItems() : null);
            SortFileDialog.Companion.save(AllFileFragment.this.getActionType(), it, false);
        }

        @Override
        public Object invoke(Object it) {
            this.invoke((SortFileDialog.SortInfo) it);
            return Unit.INSTANCE;
        }

        SortSelectedCallback() {
            super(1);
        }
    }

    /**
     * An empty holder; the static Companion field creates its one instance through the marker
     * constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Loads and sorts the files off the main thread, then hands them to the UI
    final class LoadTask implements Runnable {
        /**
         * Fixed when the task is built and read once in run.
         */
        final HideFile.FileType fileType;

        LoadTask(HideFile.FileType fileType) {
            this.fileType = fileType;
        }

        /**
         * The recycle type scans recycled files, and every other type scans files of that type;
         * both lists are sorted newest first by lastModified on the background thread. The update
         * is posted to the main thread because loadLocalFileSuccess touches views and calls
         * LiveData.setValue, which must run there.
         */
        @Override
        public final void run() {
            HideFile.FileType type = this.fileType;
            final List files = type == HideFile.FileType.RECYCLE
                    ? CollectionsKt.sortedWith(FileScanner.INSTANCE.getRecycleFiles(true), new SortComparators$TimeDesc<HideFile>())
                    : CollectionsKt.sortedWith(FileScanner.INSTANCE.getFiles(type, true), new SortComparators$TimeDescAlt<HideFile>());
            BackgroundExecutor.postToMain(new Runnable() {
                @Override
                public final void run() {
                    // toMutableList gives the UI a mutable copy of the sorted list.
                    AllFileFragment.this.loadLocalFileSuccess(CollectionsKt.toMutableList((Collection) files));
                }
            });
        }
    }
}
