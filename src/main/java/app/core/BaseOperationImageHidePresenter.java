/*
 * Loads the hidden files for one folder and action type off the main thread and shows them in the
 * view, and builds the screen's bottom bar. loadLocalFiles stops early on an empty path or on
 * missing storage permission. Otherwise it maps the action type to a HideFile.FileType with
 * HiddenFileUtils.vVVuuvVuuV, scans on BackgroundExecutor, then posts the list back to the main
 * thread. initBottomView passes all its arguments to one of two singleton bottom presenters.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.valvatec.hide.file.HideFile;

import java.util.Collection;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BaseOperationImageHidePresenter extends vvuvuVuVVvvuv<BaseOperationImageContract.IView> implements BaseOperationImageContract.IPresenter {

    @Override 
    public void loadLocalFiles(@NotNull String folderPath, @NotNull String actionType) {
        Intrinsics.checkNotNullParameter(folderPath, "folderPath");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        // An empty folder path ends the call at once, so showFiles is never called for it.
        if (folderPath.length() == 0) {
            return;
        }
        BaseOperationImageContract.IView view = (BaseOperationImageContract.IView) vVVvuuvVvVuu();
        if (view != null) {
            Context context = view.getContext();
            // Permission is checked only when the cast view and its context are both non-null; if
            // either is null the scan still goes ahead.
            if (context != null && PermissionChecker3.INSTANCE.hasStoragePermission(context) == false) {
                return;
            }
        }
        final HideFile.FileType fileType = HiddenFileUtils.vVVuuvVuuV(actionType);
        BackgroundExecutor.execute(new Runnable() {
            @Override 
            public final void run() {
                // RECYCLE does not use folderPath at all; every other type scans by the name
                // FilePathTools.getFileName returns for folderPath, not by the full path.
                List list = fileType == HideFile.FileType.RECYCLE ? FileScanner.INSTANCE.getRecycleFiles(true) : FileScanner.INSTANCE.scanFiles(fileType, FilePathTools.INSTANCE.getFileName(folderPath), true);
                BackgroundExecutor.runOnMainThread(new Runnable() {
                    @Override 
                    public final void run() {
                        // The view is looked up again on the main thread instead of reusing the
                        // earlier one; if it is null by now, the scanned list is dropped.
                        BaseOperationImageContract.IView currentView = (BaseOperationImageContract.IView) BaseOperationImageHidePresenter.this.vVVvuuvVvVuu();
                        if (currentView != null) {
                            currentView.showFiles(CollectionsKt.toMutableList((Collection) list));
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
        // Only the exact string "recycle" selects the recycle bottom bar; any other action type
        // gets the default one.
        if (Intrinsics.areEqual((Object) actionType, (Object) "recycle")) {
            BottomRecycleUIPresenter.INSTANCE.initBottomView(context, actionType, uiView, layoutBottom, selectItemInoList);
        } else {
            BottomUIPresenter.INSTANCE.initBottomView(context, actionType, uiView, layoutBottom, selectItemInoList);
        }
    }
}
