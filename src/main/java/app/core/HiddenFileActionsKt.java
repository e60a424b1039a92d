package app.core;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.hidefile.ui.activity.HiddenFileActivity;
import com.valvatec.xspace.hidefile.ui.activity.MediaChooseActivity;
import com.valvatec.xspace.hidefile.ui.activity.SubHiddenFileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;

@VVvuuuuVvu(bv = {1, 0, 3}, d1 = "\0,\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0007\n\u0002\u0010\b\n\u0002\b\u0007\u001a\u0016\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005\u001a\u0016\u0010\u0006\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u0005\u001a\u0010\u0010\b\u001a\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u0005H\u0002\u001a\u0010\u0010\t\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0007H\u0002\u001a \u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u00052\u0006\u0010\u0002\u001a\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u0005H\u0002\u001a*\u0010\r\u001a\u00020\u00012\u0006\u0010\u000e\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\b\b\u0002\u0010\u000f\u001a\u00020\u00052\b\b\u0002\u0010\u0010\u001a\u00020\u0001\u001a\u001e\u0010\u0011\u001a\u00020\u000b2\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0012\u001a\u00020\u0013\u001a(\u0010\u0014\u001a\u00020\u000b2\u0006\u0010\u0002\u001a\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0015\u001a\u00020\u00052\u0006\u0010\u0016\u001a\u00020\u0001H\u0002\u001a\u001e\u0010\u0017\u001a\u00020\u000b2\u0006\u0010\u0002\u001a\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0015\u001a\u00020\u0005\u001a\u000e\u0010\u0018\u001a\u00020\u00012\u0006\u0010\u000e\u001a\u00020\u0003\u001a\u000e\u0010\u0019\u001a\u00020\u00012\u0006\u0010\u000e\u001a\u00020\u0003\u00a8\u0006\u001a", d2 = {"checkExSdCardPermissionOrGuideToGrant", "", "context", "Landroid/app/Activity;", "actionType", "", "checkExternalSdCardPermission", "Landroid/content/Context;", "checkV1ExternalSdcardPermission", "checkV2ExternalSdcardPermission", "gotoDefaultDir", "", "fileTargetSource", "importFile", "activity", "currentSelectDirName", "fromFolder", "openActionTypeActivity", "requestCode", "", "openActionTypeByDirActivity", "dirName", "fromImport", "openActionTypeDirBefore", "openRecording", "takePhoto", "app_xspaceRelease"}, k = 2, mv = {1, 4, 0})
public final class HiddenFileActionsKt {
    public static final boolean importFile(@NotNull Activity activity, @NotNull String actionType, @NotNull String currentSelectDirName, boolean fromFolder) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(currentSelectDirName, "currentSelectDirName");
        if (PermissionChecker3.INSTANCE.checkStoragePermission(activity, 101) && HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(actionType)) {
            Statistics.Tracker.getActivities().clear();
            MediaChooseActivity.LAUNCHER.launch(activity, actionType, currentSelectDirName);
        }
        return true;
    }

    public static boolean importFile$default(Activity activity, String actionType, String currentSelectDirName, boolean fromFolder, int mask, Object marker) {
        if ((mask & 4) != 0) {
            currentSelectDirName = "";
        }
        return importFile(activity, actionType, currentSelectDirName, (mask & 8) != 0 ? false : fromFolder);
    }

    public static final boolean takePhoto(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (PermissionChecker3.INSTANCE.checkStoragePermission(activity, 102) && PermissionChecker3.INSTANCE.checkMediaPermission(activity, 102)) {
            MediaCaptureUtils.INSTANCE.captureImage(activity);
        }
        return true;
    }

    public static final boolean openRecording(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (PermissionChecker3.INSTANCE.checkStoragePermission(activity, 103) && PermissionChecker3.INSTANCE.checkMediaPermission(activity, 103)) {
            MediaCaptureUtils.INSTANCE.startVideoCapture(activity);
        }
        return true;
    }

    // True when the hidden directory holds nothing besides an empty "Default" folder.
    public static final boolean checkV1ExternalSdcardPermission(String actionType) {
        HiddenFileUtils hiddenFileUtils = HiddenFileUtils.VuvuuvVVVvvuv;
        boolean z = true;
        String hiddenDir = hiddenFileUtils.vuVvVuvvvuvuv(actionType, true);
        File[] files = new File(hiddenDir).listFiles();
        Iterable iterable;
        Collection collection;
        if (files != null && (iterable = ArraysKt.asIterable(files)) != null) {
            collection = new ArrayList<>();
            for (Object item : iterable) {
                File file = (File) item;
                Intrinsics.checkNotNullExpressionValue(file, "it");
                if (!Intrinsics.areEqual((Object) file.getName(), (Object) "Default")) {
                    collection.add(item);
                }
            }
        } else {
            collection = null;
        }
        if (collection == null || collection.isEmpty()) {
            File[] defaultFiles = new File(hiddenDir, "Default").listFiles();
            if (defaultFiles != null && defaultFiles.length != 0) {
                z = false;
            }
            return z;
        }
        return false;
    }

    // True when the base directory is missing or empty.
    public static final boolean checkV2ExternalSdcardPermission(Context context) {
        FilePathTools filePathTools = FilePathTools.INSTANCE;
        String basePath = filePathTools.getBasePath(context, true);
        boolean z = true;
        if (basePath != null) {
            File[] files = new File(basePath).listFiles();
            if (files != null && files.length != 0) {
                z = false;
            }
        }
        return z;
    }

    public static final boolean checkExternalSdCardPermission(@NotNull Context context, @NotNull String actionType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        CharSequence charSequence = HiddenFileUtils.VuvuuvVVVvvuv.vuvVVvvVVv();
        if (!(charSequence == null || charSequence.length() == 0)) {
            DocumentsUtils documentsUtils = DocumentsUtils.INSTANCE;
            Context appContext = vVVuVVvuv.getContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "vVVuVVvuv.getContext()");
            if (documentsUtils.needsStorageAccess(appContext)) {
                return checkV1ExternalSdcardPermission(actionType) && checkV2ExternalSdcardPermission(context);
            }
        }
        return true;
    }

    public static final void openActionTypeActivity(@NotNull Activity activity, @NotNull String actionType, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        if (!PermissionChecker3.INSTANCE.hasStoragePermission((Context) activity)) {
            PermissionChecker3.INSTANCE.checkStoragePermission(activity, requestCode);
            return;
        }
        Statistics.Tracker.reset();
        if (Intrinsics.areEqual((Object) actionType, (Object) "recycle")) {
            String hiddenDir = HiddenFileUtils.vuVvVuvvvuvuv(HiddenFileUtils.VuvuuvVVVvvuv, actionType, false, 2, null);
            gotoDefaultDir(hiddenDir, activity, actionType);
            return;
        }
        HiddenFileActivity.Companion.start(activity, actionType);
    }

    public static final boolean checkExSdCardPermissionOrGuideToGrant(@NotNull Activity activity, @NotNull String actionType) {
        boolean z = false;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        if (checkExternalSdCardPermission((Context) activity, actionType)) {
            return true;
        }
        if (HiddenFileUtils.VuvuuvVVVvvuv.vVvVvuuV(actionType)) {
            List<HideFile> scanFiles = FileScanner.INSTANCE.getRecycleFiles(false);
            if (!(scanFiles instanceof Collection) || !scanFiles.isEmpty()) {
                for (HideFile it : scanFiles) {
                    if (FilePathTools.INSTANCE.isCurExSdCardFile(it.getLogicPath())) {
                        z = true;
                        break;
                    }
                }
            }
        } else {
            FileScanner fileScanner = FileScanner.INSTANCE;
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
            String upperCase = actionType.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
            List scanFiles2 = fileScanner.getFiles(HideFile.FileType.valueOf(upperCase), false);
            if (!(scanFiles2 instanceof Collection) || !scanFiles2.isEmpty()) {
                for (Object item : scanFiles2) {
                    HideFile it2 = (HideFile) item;
                    if (FilePathTools.INSTANCE.isCurExSdCardFile(it2.getLogicPath())) {
                        z = true;
                        break;
                    }
                }
            }
        }
        if (z) {
            new LoadSdPermissionsDialog(activity, actionType, NoOpCallback.INSTANCE).show();
            return false;
        }
        return true;
    }

    public static final void gotoDefaultDir(String fileTargetSource, Context context, String actionType) {
        String defaultFile = fileTargetSource + File.separator + "Default";
        SubHiddenFileActivity.Launcher launcher = SubHiddenFileActivity.Launcher;
        String name = new File(defaultFile).getName();
        Intrinsics.checkNotNullExpressionValue(name, "File(defaultFile).name");
        String title = new File(defaultFile).getName();
        Intrinsics.checkNotNullExpressionValue(title, "File(defaultFile).name");
        launcher.launch(context, name, title, actionType, 2);
    }

    public static final void openActionTypeByDirActivity(Context context, String actionType, String dirName, boolean fromImport) {
        Statistics.Tracker.reset();
        File fileTarget = new File(dirName);
        SubHiddenFileActivity.Launcher launcher = SubHiddenFileActivity.Launcher;
        String name = fileTarget.getName();
        Intrinsics.checkNotNullExpressionValue(name, "fileTarget.name");
        String title = fileTarget.getName();
        Intrinsics.checkNotNullExpressionValue(title, "fileTarget.name");
        launcher.launch(context, name, title, actionType, 2, false, fromImport);
    }

    public static final void openActionTypeDirBefore(@NotNull Context context, @NotNull String actionType, @NotNull String dirName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(dirName, "dirName");
        for (Statistics.TrackedActivity item : Statistics.Tracker.getItems()) {
            if (item.getName().length() > 0) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) item.getActivityRef().get();
                if (!(appCompatActivity == null || appCompatActivity.isFinishing())) {
                    appCompatActivity.finish();
                }
            }
        }
        Statistics.Tracker.getItems().clear();
        openActionTypeByDirActivity(context, actionType, dirName, true);
    }
}
