/*
 * Deletes the folder named by a stored parent path and target folder name whenever it is invoked
 * with a list of maps. The list itself is only null-checked and its contents are ignored.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class RenameFolderNotifier extends Lambda implements Function1 {
    /**
     * Both set once in the constructor and read on each invoke, so one instance always targets the
     * same folder.
     */
    public final String $parent;
    public final String $targetDirPathName;

    public RenameFolderNotifier(String parent, String targetDirPathName) {
        super(1);
        this.$parent = parent;
        this.$targetDirPathName = targetDirPathName;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((List) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NonNull List<? extends Map<String, ? extends File>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        FilePathTools filePathTools = FilePathTools.INSTANCE;
        Context context = FileScanner.contextHolder.getContext();
        // Joins the two stored strings into one path; for example, parent "/a/b" and name "new"
        // give "/a/b/new".
        String absolutePath = new File(this.$parent, this.$targetDirPathName).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "File(parent, targetDirPathName).absolutePath");
        filePathTools.deleteFolder(context, absolutePath);
    }
}
