/*
 * Clears the selection state when a folder in the grid is long-pressed, as the handler that
 * FolderListFragment$AdapterInitializer installs through setOnItemLongClick. It ignores which
 * folder and position were pressed. It finishes the motion layout transition and sets the shared
 * view model's browse mode to false.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

import com.valvatec.xspace.hidefile.model.FolderBean;
import com.valvatec.xspace.hidefile.viewmodel.HiddenFileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FolderListFragment$AdapterInitializer$ItemSelectionHandler extends Lambda implements Function2 {
    public final FolderListFragment$AdapterInitializer initializer;

    public FolderListFragment$AdapterInitializer$ItemSelectionHandler(FolderListFragment$AdapterInitializer adapterInitializer) {
        super(2);
        initializer = adapterInitializer;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Kotlin calls this untyped bridge. It casts the arguments to a FolderBean and a Number,
        // so any other argument types throw ClassCastException, and it returns Unit.
        invoke((FolderBean) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull FolderBean folderBean, int i) {
        Intrinsics.checkNotNullParameter(folderBean, "<anonymous parameter 0>");
        // The motion transition is completed before browse mode is switched off, so the layout is
        // in its end state before browse-mode observers react.
        initializer.fragment.getBinding().motionLayout.completeMotion();
        HiddenFileViewModel viewModel = FolderListFragment.viewModelOf(initializer.fragment);
        if (viewModel != null) {
            MutableLiveData<Boolean> loading = viewModel.getBrowseMode();
            if (loading != null) {
                loading.setValue(Boolean.valueOf(false));
            }
        }
    }
}
