package com.valvatec.xspace.hidefile.operation.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valvatec.hide.file.HideFile;

import java.util.Collection;
import java.util.List;

import app.core.VVVVuVVuvuuuv;
import app.core.HideFileHolder;
import app.core.VVvVuuVvVVVv;
import app.core.VVvuuuuVvu;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import app.core.vVuVuuVVVvuv;
import app.core.FilePathTools;
import app.core.HiddenFileUtils;
import app.core.vvVVuvVvuVv;
import app.core.FileScanner;
import app.core.vvuVvvuvvuVV;
import app.core.StorageUtils;

@VVvuuuuVvu(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB\u0007\b\u0016\u00a2\u0006\u0002\u0010\u0002B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0012\u0010\n\u001a\u00020\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0014R\u001a\u0010\u0006\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\u0005\u00a8\u0006\u000f", d2 = {"Lcom/valvatec/xspace/hidefile/operation/service/HideFileService;",
        "Landroid/app/IntentService;", "()V", "name", "", "(Ljava/lang/String;)V", "actionType", "getActionType",
        "()Ljava/lang/String;", "setActionType", "onHandleIntent", "", "intent", "Landroid/content/Intent;",
        "Companion", "app_xspaceRelease"}, k = 1, mv = {1, 4, 0})
public final class HideFileService extends android.app.IntentService {
    @VVVVuVVuvuuuv
    public java.lang.String actionType = "";
    public static final int MAX_BATCH_COUNT = 20;
    @VVVVuVVuvuuuv
    public static final java.lang.String EXTRA_IS_SELECT_FIXED = "is_select_fixed";
    @VVVVuVVuvuuuv
    public static final java.lang.String MOVE_FILE_DIR_TAG = "moveFileDirTag";
    @VVVVuVVuvuuuv
    public static final java.lang.String HIDE_FILE_TAG = "hide_file_tag";
    @VVVVuVVuvuuuv
    public static final java.lang.String PARENT_DIR = "parentDir";
    @VVVVuVVuvuuuv
    public static final java.lang.String UN_HIDE_FILE_TAG = "unHideFileTag";
    @VVVVuVVuvuuuv
    public static final java.lang.String DELETE_FILE_TAG = "deleteFileTag";
    @VVVVuVVuvuuuv
    public static final java.lang.String IS_IN_TRASH = "isInTrash";
    @VVVVuVVuvuuuv
    public static final java.lang.String IS_SELECT = "isSelect";
    @VVVVuVVuvuuuv
    public static final java.lang.String HIDE_FILE_PROCESS_TAG = "hide_file_process_tag";
    @VVVVuVVuvuuuv
    public static final java.lang.String TARGET_DIR_PATH = "targetDirPath";
    @VVVVuVVuvuuuv
    public static final java.lang.String MOVE_TAG_DIR_PATH = "move_tag_dir_path";
    @VVVVuVVuvuuuv
    public static final java.lang.String ACTION_TAG = "action_tag";
    public static final float DEFAULT_WEIGHT = 0.88F;
    public static final com.valvatec.xspace.hidefile.operation.service.HideFileService.Companion Companion = new Companion(null);
    
    @java.lang.Override()
    public void onHandleIntent(@vvuVvvuvvuVV
    android.content.Intent intent) {
        String type = intent != null ? intent.getStringExtra("actionType") : null;
        actionType = type != null ? type : "";
        if (intent == null) {
            return;
        }
        String actionTag = intent.getStringExtra(ACTION_TAG);
        if (actionTag == null) {
            return;
        }
        int count = 0;
        switch (actionTag) {
            case MOVE_FILE_DIR_TAG: {
                String parentDir = intent.getStringExtra(PARENT_DIR);
                if (parentDir == null) {
                    break;
                }
                List<HideFile> list = HideFileHolder.VuVuvvVVvVVvv.vuvVVvvVVv();
                if (list.isEmpty()) {
                    return;
                }
                HideFile.FileType fileType = HideFile.FileType.valueOf(list.get(0).getType());
                String fromDir = list.get(0).getParent();
                FileScanner.INSTANCE.getFileOperator().moveFile(list, parentDir);
                vVuVuuVVVvuv.vuVvVuvvvuvuv("FileManager",
                        "--- Move files from=" + fromDir + " to targetFolder=" + parentDir
                        + " done, type=" + fileType + "  moveCount=" + list.size() + " ---");
                for (HideFile file : list) {
                    vVuVuuVVVvuv.vuVvVuvvvuvuv("FileManager", String.valueOf(file));
                }
                VVvVuuVvVVVv.vvVVvvuVvVuV(new HideFileService$MoveRunnable(list));
                break;
            }
            case DELETE_FILE_TAG: {
                boolean isInTrash = intent.getBooleanExtra(IS_IN_TRASH, false);
                boolean isSelect = intent.getBooleanExtra(IS_SELECT, false) && !isInTrash;
                List<HideFile> list = HideFileHolder.VuVuvvVVvVVvv.vuvVVvvVVv();
                if (list.isEmpty()) {
                    return;
                }
                HideFile.FileType fileType = HideFile.FileType.valueOf(list.get(0).getType());
                List<HideFile> deletedList = FileScanner.INSTANCE.getFileOperator().deleteFile(list, isSelect);
                if (deletedList != null) {
                    count = deletedList.size();
                }
                vVuVuuVVVvuv.vuVvVuvvvuvuv("FileManager",
                        vvVVuvVvuVv.vuVvVuvvvuvuv("--- Delete files from type=")
                        .append(isInTrash ? "Recycle" : fileType.name()).append(" done, deleteCount=").append(count)
                        .append(" ---").toString());
                if (deletedList != null) {
                    for (HideFile file : deletedList) {
                        vVuVuuVVVvuv.vuVvVuvvvuvuv("FileManager", String.valueOf(file));
                    }
                }
                VVvVuuVvVVVv.vvVVvvuVvVuV(new HideFileService$DeleteRunnable(count));
                break;
            }
            case HIDE_FILE_PROCESS_TAG:
                break;
            case HIDE_FILE_TAG: {
                boolean isSelect = intent.getBooleanExtra(IS_SELECT, false);
                String dirPath = intent.getStringExtra(MOVE_TAG_DIR_PATH);
                if (dirPath == null) {
                    dirPath = "";
                }
                HideFile.FileType fileType = HiddenFileUtils.vVVuuvVuuV(actionType);
                List<HideFile> list = HideFileHolder.VuVuvvVVvVVvv.vVVuuvVuuV();
                List<HideFile> hiddenList = FileScanner.INSTANCE.getFileOperator().importFile(fileType, list, dirPath, isSelect);
                if (hiddenList != null) {
                    count = hiddenList.size();
                }
                if (isSelect) {
                    FilePathTools.INSTANCE.updateMediaStore(this, hiddenList, false);
                }
                vVuVuuVVVvuv.vuVvVuvvvuvuv("FileManager",
                        "--- Import type=" + fileType + " 's files done, removeOrigin=" + isSelect + " count="
                        + count + " ---");
                if (hiddenList != null) {
                    for (HideFile file : hiddenList) {
                        vVuVuuVVVvuv.vuVvVuvvvuvuv("FileManager", String.valueOf(file));
                    }
                }
                VVvVuuVvVVVv.vvVVvvuVvVuV(new HideFileService$ImportRunnable(count, isSelect));
                break;
            }
            case UN_HIDE_FILE_TAG: {
                String targetDirPath = intent.getStringExtra(TARGET_DIR_PATH);
                if (targetDirPath == null) {
                    return;
                }
                boolean isInTrash = intent.getBooleanExtra(IS_IN_TRASH, false);
                boolean selectFixed = intent.getBooleanExtra(EXTRA_IS_SELECT_FIXED, false);
                List<HideFile> list = HideFileHolder.VuVuvvVVvVVvv.vuvVVvvVVv();
                if (list.isEmpty()) {
                    return;
                }
                HideFile.FileType fileType = HideFile.FileType.valueOf(list.get(0).getType());
                int restoredCount;
                if (isInTrash) {
                    restoredCount = FileScanner.INSTANCE.getFileOperator().restore(list).size();
                    vVuVuuVVVvuv.vuVvVuvvvuvuv("FileManager",
                            "--- Restore files from Recycle bin done, restoreCount=" + restoredCount + " ---");
                } else {
                    List<HideFile> unHiddenList = FileScanner.INSTANCE.getFileOperator().unHideFile(list, targetDirPath,
                            selectFixed);
                    restoredCount = unHiddenList.size();
                    vVuVuuVVVvuv.vuVvVuvvvuvuv("FileManager",
                            vvVVuvVvuVv.vuVvVuvvvuvuv("--- UnHide files from type=").append(fileType.name())
                            .append(" done, selectFixed=").append(selectFixed)
                            .append(", unHideSucCount=").append(restoredCount).append(" ---")
                            .toString());
                    FilePathTools.INSTANCE.updateMediaStore(this, unHiddenList, selectFixed);
                }
                VVvVuuVvVVVv.vvVVvvuVvVuV(new HideFileService$UnhideRunnable(restoredCount));
                break;
            }
            default:
                break;
        }
    }
    
    @VVVVuVVuvuuuv
    public final java.lang.String getActionType() {
        return actionType;
    }
    
    public final void setActionType(@VVVVuVVuvuuuv
    java.lang.String actionType) {
        this.actionType = actionType;
    }
    
    public HideFileService(@VVVVuVVuvuuuv
    java.lang.String name) {
        super(name);
    }
    
    public HideFileService() {
        this("");
    }
    
    public static final class Companion {
        
        public final void moveFiles(@VVVVuVVuvuuuv
        android.content.Context context, @VVVVuVVuvuuuv
        java.lang.String actionType, @VVVVuVVuvuuuv
        java.lang.String parentName, @VVVVuVVuvuuuv
        java.util.List<? extends com.valvatec.hide.file.HideFile> fileHideInfoList) {
            Intent intent = new Intent(context, HideFileService.class);
            intent.putExtra(ACTION_TAG, MOVE_FILE_DIR_TAG);
            intent.putExtra(PARENT_DIR, parentName);
            Bundle bundle = new Bundle();
            HideFileHolder.VuVuvvVVvVVvv.vvVVvvuVvVuV(CollectionsKt.toMutableList((Collection) fileHideInfoList));
            intent.putExtra("actionType", actionType);
            intent.putExtras(bundle);
            startHideService(context, intent);
        }
        
        public static void unHideFiles$default(Companion companion, Context context, String actionType,
                boolean isInTrash, String targetDirPath, List fileHideInfoList, boolean selectFixed, int mask,
                Object marker) {
            companion.unHideFiles(context, actionType, isInTrash, targetDirPath, fileHideInfoList,
                    (mask & 0x20) != 0 ? false : selectFixed);
        }
        
        public final void unHideFiles(@VVVVuVVuvuuuv
        android.content.Context context, @VVVVuVVuvuuuv
        java.lang.String actionType, boolean isInTrash, @VVVVuVVuvuuuv
        java.lang.String targetDirPath, @VVVVuVVuvuuuv
        java.util.List<? extends com.valvatec.hide.file.HideFile> fileHideInfoList, boolean selectFixed) {
            Intent intent = new Intent(context, HideFileService.class);
            intent.putExtra(ACTION_TAG, UN_HIDE_FILE_TAG);
            intent.putExtra("actionType", actionType);
            intent.putExtra(IS_IN_TRASH, isInTrash);
            intent.putExtra(TARGET_DIR_PATH, targetDirPath);
            intent.putExtra(EXTRA_IS_SELECT_FIXED, selectFixed);
            HideFileHolder.VuVuvvVVvVVvv.vvVVvvuVvVuV(CollectionsKt.toMutableList((Collection) fileHideInfoList));
            intent.putExtras(new Bundle());
            startHideService(context, intent);
        }
        
        public final void hideFiles(@VVVVuVVuvuuuv
        android.content.Context context, @VVVVuVVuvuuuv
        java.lang.String actionType, @VVVVuVVuvuuuv
        java.lang.String dirPath, boolean isSelect, @VVVVuVVuvuuuv
        java.util.List<com.valvatec.hide.file.HideFile> selectItemInoList) {
            selectItemInoList.size();
            Intent intent = new Intent(context, HideFileService.class);
            intent.putExtra(MOVE_TAG_DIR_PATH, dirPath);
            intent.putExtra(IS_SELECT, isSelect);
            intent.putExtra(ACTION_TAG, HIDE_FILE_TAG);
            intent.putExtra("actionType", actionType);
            HideFileHolder.VuVuvvVVvVVvv.vuuVuvvu(CollectionsKt.toMutableList((Collection) selectItemInoList));
            startHideService(context, intent);
        }
        
        public final void deleteFiles(@VVVVuVVuvuuuv
        android.content.Context context, @VVVVuVVuvuuuv
        java.lang.String actionType, boolean isSelect, boolean isInTrash, @VVVVuVVuvuuuv
        java.util.List<? extends com.valvatec.hide.file.HideFile> fileHideInfoList) {
            Intent intent = new Intent(context, HideFileService.class);
            intent.putExtra(ACTION_TAG, DELETE_FILE_TAG);
            intent.putExtra(IS_IN_TRASH, isInTrash);
            intent.putExtra(IS_SELECT, isSelect);
            intent.putExtra("actionType", actionType);
            HideFileHolder.VuVuvvVVvVVvv.vvVVvvuVvVuV(CollectionsKt.toMutableList((Collection) fileHideInfoList));
            intent.putExtras(new Bundle());
            startHideService(context, intent);
        }
        
        // Threshold is 20 MB.
        public final boolean hasEnoughSpace() {
            return StorageUtils.getAvailableSize(HiddenFileUtils.VuvuuvVVVvvuv.vVVuuvVuuV()) >= 20971520;
        }
        
        private final void startHideService(android.content.Context context, android.content.Intent intent) {
            HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(false);
            context.startService(intent);
        }
        
        public Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
