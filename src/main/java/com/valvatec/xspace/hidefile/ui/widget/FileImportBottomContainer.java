package com.valvatec.xspace.hidefile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.Folder;
import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.databinding.ViewFileImportBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.core.VVvuuuuVvu;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

import app.core.BackgroundExecutor;
import app.core.ClickDebouncer;
import app.core.FileScanner;
import app.core.vvvuvVuvuvvu;
import app.core.PermissionChecker3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * File的导入界面底部方案选择区域
 */
@VVvuuuuVvu(
        bv = {1, 0, 3},
        d1 = {"\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\t\u0018\0 %2\u00020\u0001:\u0002%&B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u000e\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u0014J\u0010\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001c\u001a\u00020\u0014H\u0002J\b\u0010\u001f\u001a\u00020\u001eH\u0014J\u000e\u0010 \u001a\u00020\u001e2\u0006\u0010\u0011\u001a\u00020\u0012J\u001a\u0010!\u001a\u00020\u001e2\u0006\u0010\u001c\u001a\u00020\u00142\n\b\u0002\u0010\"\u001a\u0004\u0018\u00010\u0010J\u000e\u0010#\u001a\u00020\u001e2\u0006\u0010$\u001a\u00020\u0007R\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u000e\u0010\r\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\u000e\u001a\n\u0012\u0004\u0012\u00020\u0010\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\u0015\u001a\u0004\u0018\u00010\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019\u00a8\u0006'"},
        d2 = {"Lcom/valvatec/xspace/hidefile/ui/widget/FileImportBottomContainer;", "Landroidx/constraintlayout/widget/ConstraintLayout;", "context", "Landroid/content/Context;", "attrSet", "Landroid/util/AttributeSet;", "defStyle", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "binding", "Lcom/valvatec/xspace/databinding/ViewFileImportBinding;", "getBinding", "()Lcom/valvatec/xspace/databinding/ViewFileImportBinding;", "curSelectNum", "curTypeFolders", "", "Lcom/valvatec/hide/file/Folder;", "fileImportCallback", "Lcom/valvatec/xspace/hidefile/ui/widget/FileImportBottomContainer$FileImportCallback;", "fileType", "Lcom/valvatec/hide/file/HideFile$Type;", "specifyFolder", "getSpecifyFolder", "()Lcom/valvatec/hide/file/Folder;", "setSpecifyFolder", "(Lcom/valvatec/hide/file/Folder;)V", "getCacheKey", "", "type", "loadDefaultFolderOrCache", "", "onAttachedToWindow", "setFileImportCallback", "setFileTypeAndLoadFolder", "folder", "setSelectNum", "num", "Companion", "FileImportCallback", "app_xspaceRelease"},
        k = 1,
        mv = {1, 4, 0}
)
public final class FileImportBottomContainer extends ConstraintLayout {
    @NotNull
    public final com.valvatec.xspace.databinding.ViewFileImportBinding binding;
    public int curSelectNum;
    public java.util.List<app.core.Folder> curTypeFolders;
    public com.valvatec.xspace.hidefile.ui.widget.FileImportBottomContainer.FileImportCallback fileImportCallback;
    public com.valvatec.hide.file.HideFile.FileType fileType;
    @org.jetbrains.annotations.Nullable
    public app.core.Folder specifyFolder;
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String SELECT_FOLDER_SUFFIX = "_SELECT_FOLDER";
    public static final com.valvatec.xspace.hidefile.ui.widget.FileImportBottomContainer.Companion Companion = new Companion(null);
    public java.util.HashMap _$_findViewCache;

    @org.jetbrains.annotations.NotNull
    public final com.valvatec.xspace.databinding.ViewFileImportBinding getBinding() {
        return binding;
    }

    @org.jetbrains.annotations.Nullable
    public final app.core.Folder getSpecifyFolder() {
        return specifyFolder;
    }

    public final void setSpecifyFolder(@org.jetbrains.annotations.Nullable app.core.Folder p0) {
        specifyFolder = p0;
    }

    @kotlin.jvm.JvmOverloads()
    public FileImportBottomContainer(@org.jetbrains.annotations.NotNull()
                                     android.content.Context context) {
        this(context, null, 0, 6, null);
    }

    @kotlin.jvm.JvmOverloads()
    public FileImportBottomContainer(@org.jetbrains.annotations.NotNull()
                                     android.content.Context context, @org.jetbrains.annotations.Nullable()
                                     android.util.AttributeSet attrSet) {
        this(context, attrSet, 0, 4, null);
    }

    @kotlin.jvm.JvmOverloads()
    public FileImportBottomContainer(@org.jetbrains.annotations.NotNull()
                                     android.content.Context context, @org.jetbrains.annotations.Nullable()
                                     android.util.AttributeSet attrSet, int defStyle) {
        super(context, attrSet, defStyle);
        ViewFileImportBinding inflated = ViewFileImportBinding.inflate(LayoutInflater.from(context), this);
        binding = inflated;
        fileType = HideFile.FileType.PHOTO;
        binding.folderChooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!ClickDebouncer.INSTANCE.isRapidClick()) {
                    FileImportCallback callback = fileImportCallback;
                    if (callback != null) {
                        callback.onFolderChooserClick(view);
                    }
                }
            }
        });
        binding.hideNumContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!ClickDebouncer.INSTANCE.isRapidClick()) {
                    FileImportCallback callback = fileImportCallback;
                    if (callback != null) {
                        callback.onHideNumContainerClick(view);
                    }
                }
            }
        });
    }

    // Resolves the omitted optional arguments selected by mask
    public FileImportBottomContainer(Context context, AttributeSet attrSet, int defStyle, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    @java.lang.Override()
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setSelectNum(0);
    }

    public final void setFileImportCallback(@org.jetbrains.annotations.NotNull()
                                            com.valvatec.xspace.hidefile.ui.widget.FileImportBottomContainer.FileImportCallback fileImportCallback) {
        this.fileImportCallback = fileImportCallback;
    }

    public final void setSelectNum(int num) {
        this.curSelectNum = num;
        ViewFileImportBinding binding = this.binding;
        TextView hideFileNum = binding.hideFileNum;
        hideFileNum.setText(String.valueOf(num));
        if (num > 0) {
            LinearLayout hideNumContainer = binding.hideNumContainer;
            hideNumContainer.setEnabled(true);
            hideNumContainer.setClickable(true);
            hideNumContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            binding.hideFileNum.setVisibility(View.VISIBLE);
        } else {
            LinearLayout hideNumContainer = binding.hideNumContainer;
            hideNumContainer.setEnabled(false);
            hideNumContainer.setClickable(false);
            hideNumContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
            binding.hideFileNum.setVisibility(View.GONE);
        }
    }

    private final void loadDefaultFolderOrCache(final com.valvatec.hide.file.HideFile.FileType type) {
        PermissionChecker3 checker = PermissionChecker3.INSTANCE;
        Context context = getContext();
        if (!checker.hasStoragePermission(context)) {
            return;
        }
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                List<Folder> folders = FileScanner.INSTANCE.listFiles(type, true);
                curTypeFolders = folders;
                final Ref.ObjectRef<Folder> selected = new Ref.ObjectRef<>();
                ArrayList<Folder> matched = null;
                selected.element = null;
                if (!folders.isEmpty()) {
                    long cachedId = vvvuvVuvuvvu.vuVvVuvvvuvuv(FileImportBottomContainer.this.getCacheKey(type), -1L);
                    if (cachedId >= 0L) {
                        matched = new ArrayList<>();
                        Iterator<Folder> iterator = folders.iterator();
                        while (iterator.hasNext()) {
                            Folder candidate = iterator.next();
                            if (candidate.getId() == cachedId) {
                                matched.add(candidate);
                            }
                        }
                    }
                    if (matched != null && !matched.isEmpty()) {
                        selected.element = matched.get(0);
                    }
                    if (selected.element == null) {
                        selected.element = folders.get(0);
                    }
                    BackgroundExecutor.runOnMainThread(new Runnable() {
                        @Override
                        public final void run() {
                            TextView folderChooser = FileImportBottomContainer.this.getBinding().folderChooser;
                            folderChooser.setText(selected.element.getName());
                            FileImportBottomContainer.this.setSpecifyFolder(selected.element);
                            vvvuvVuvuvvu.vVVVVvVvuVvvV(type.name() + SELECT_FOLDER_SUFFIX, selected.element.getId());
                        }
                    });
                }
            }
        });
    }

    public static void setFileTypeAndLoadFolder$default(FileImportBottomContainer p0, com.valvatec.hide.file.HideFile.FileType p1, app.core.Folder p2, int p3, java.lang.Object p4) {
        p0.setFileTypeAndLoadFolder(p1, (p3 & 2) != 0 ? null : p2);
    }

    /**
     * 设置文件类型，并加载该类型所有文件的所属文件夹
     *
     * @param type
     * @param folder
     */
    public final void setFileTypeAndLoadFolder(@org.jetbrains.annotations.NotNull()
                                               com.valvatec.hide.file.HideFile.FileType type, @org.jetbrains.annotations.Nullable()
                                               app.core.Folder folder) {
        fileType = type;
        specifyFolder = folder;
        if (folder != null) {
            TextView folderChooser = binding.folderChooser;
            Folder current = specifyFolder;
            folderChooser.setText(current != null ? current.getName() : null);
            String key = type.name() + SELECT_FOLDER_SUFFIX;
            if (folder == null) {
                return;
            }
            vvvuvVuvuvvu.vVVVVvVvuVvvV(key, folder.getId());
        } else {
            loadDefaultFolderOrCache(type);
        }
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCacheKey(@org.jetbrains.annotations.NotNull()
                                              com.valvatec.hide.file.HideFile.FileType type) {
        return type.name() + SELECT_FOLDER_SUFFIX;
    }

    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static abstract interface FileImportCallback {
        public abstract void onHideNumContainerClick(@org.jetbrains.annotations.NotNull()
                                                     android.view.View v);

        public abstract void onFolderChooserClick(@org.jetbrains.annotations.NotNull()
                                                  android.view.View v);
    }
}
