package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.valvatec.xspace.hidefile.viewmodel.HiddenFileViewModel;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
        "Lcom/valvatec/xspace/hidefile/adpter/FolderAdapter;", "invoke"}, k = 3, mv = {1, 4, 0})
public final class FolderListFragment$AdapterInitializer extends Lambda<FolderAdapter> implements Function0<FolderAdapter> {
    public final FolderListFragment fragment;

    public FolderListFragment$AdapterInitializer(FolderListFragment vv) {
        super(0);
        this.fragment = vv;
    }

    @Override
    @Nullable
    public final FolderAdapter invoke() {
        FragmentActivity activity = fragment.getActivity();
        FolderAdapter adapter = null;
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "it");
            HiddenFileViewModel viewModel = FolderListFragment.viewModelOf(fragment);
            LiveData actionType = viewModel != null ? viewModel.getActionState() : null;
            String str = (String) (actionType != null ? (String) actionType.getValue() : null);
            if (str == null) {
                str = "";
            }
            Intrinsics.checkNotNullExpressionValue(str, "viewModel?.actionType?.value ?: \"\"");
            HiddenFileViewModel viewModel2 = FolderListFragment.viewModelOf(fragment);
            adapter = new FolderAdapter(activity, str, viewModel2);
            adapter.setOnItemLongClick(new FolderListFragment$AdapterInitializer$ItemSelectionHandler(this));
        }
        return adapter;
    }
}
