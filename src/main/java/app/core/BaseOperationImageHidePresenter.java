package app.core;

import android.content.Context;
import android.view.View;

import com.valvatec.hide.file.HideFile;

import java.util.Collection;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0016\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J8\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010H\u0016J\u0018\u0010\u0012\u001a\u00020\u00062\u0006\u0010\u0013\u001a\u00020\f2\u0006\u0010\u000b\u001a\u00020\fH\u0016\u00a8\u0006\u0014"}, d2 = {"Lcom/valvatec/xspace/hidefile/mvp/presenter/logic/BaseOperationImageHidePresenter;", "Lcom/valvatec/xspace/base/BasePresenter;", "Lcom/valvatec/xspace/hidefile/mvp/constract/BaseOperationImageContract$IView;", "Lcom/valvatec/xspace/hidefile/mvp/constract/BaseOperationImageContract$IPresenter;", "()V", "initBottomView", "", "context", "Landroid/content/Context;", "layoutBottom", "Landroid/view/View;", "actionType", "", "uiView", "Lcom/valvatec/xspace/hidefile/mvp/presenter/BaseUiView;", "selectItemInoList", "", "Lcom/valvatec/hide/file/HideFile;", "loadLocalFiles", "folderPath", "app_xspaceRelease"}, k = 1, mv = {1, 4, 0})
public class BaseOperationImageHidePresenter extends BasePresenter<BaseOperationImageContract.IView> implements BaseOperationImageContract.IPresenter {

    @Override 
    public void loadLocalFiles(@NotNull String folderPath, @NotNull String actionType) {
        Intrinsics.checkNotNullParameter(folderPath, "folderPath");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        if (folderPath.length() == 0) {
            return;
        }
        BaseOperationImageContract.IView view = (BaseOperationImageContract.IView) getView();
        if (view != null) {
            Context context = view.getContext();
            if (context != null && PermissionUtils.Storage.check(context) == false) {
                return;
            }
        }
        final HideFile.FileType fileType = HiddenFileUtils.parseFileType(actionType);
        BackgroundExecutor.execute(new Runnable() {
            @Override 
            public final void run() {
                List list = fileType == HideFile.FileType.RECYCLE ? FileScanner.INSTANCE.getRecycleFiles(true) : FileScanner.INSTANCE.scanFiles(fileType, FileNameFormatter.INSTANCE.getFileName(folderPath), true);
                BackgroundExecutor.runOnMainThread(new Runnable() {
                    @Override 
                    public final void run() {
                        BaseOperationImageContract.IView currentView = (BaseOperationImageContract.IView) BaseOperationImageHidePresenter.this.getView();
                        if (currentView != null) {
                            currentView.showFiles(CollectionHelper.copyOf((Collection) list));
                        }
                    }
                });
            }
        });
    }

    @Override 
    public void initBottomView(@Nullable Context context, @NotNull View layoutBottom, @NotNull String actionType, @NotNull BaseUiView uiView, @NotNull List<HideFile> selectItemInoList) {
        Intrinsics.checkNotNullParameter(layoutBottom, "layoutBottom");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(uiView, "uiView");
        Intrinsics.checkNotNullParameter(selectItemInoList, "selectItemInoList");
        Intrinsics.areEqual((Object) actionType, (Object) "recycle");
        if (Intrinsics.areEqual((Object) actionType, (Object) "recycle")) {
            BottomRecycleBarPresenter.INSTANCE.initBottomView(context, actionType, uiView, layoutBottom, selectItemInoList);
        } else {
            BottomUIPresenter.INSTANCE.initBottomView(context, actionType, uiView, layoutBottom, selectItemInoList);
        }
    }
}
