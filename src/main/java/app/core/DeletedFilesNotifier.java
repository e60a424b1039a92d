/*
 * Deletes on disk every File carried by a batch of maps from string to File, using the context
 * held by FileScanner.contextHolder. The generic invoke casts its argument to a list and returns
 * Unit, so the object can be passed wherever a one-argument Kotlin function is expected.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class DeletedFilesNotifier extends Lambda implements Function1 {
    public static final DeletedFilesNotifier INSTANCE = new DeletedFilesNotifier();

    public DeletedFilesNotifier() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // A non-list argument fails here with a ClassCastException.
        invoke((List) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NonNull List<? extends Map<String, ? extends File>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        FilePathTools filePathTools = FilePathTools.INSTANCE;
        Context context = FileScanner.contextHolder.getContext();
        ArrayList deletedFiles = new ArrayList();
        // Keys are ignored; values from all maps go into one list, so an empty list or empty maps
        // lead to a deleteFiles call with no files.
        for (Map<String, ? extends File> deleted : it) {
            Collection values = deleted.values();
            CollectionsKt.addAll((Collection) deletedFiles, (Iterable) values);
        }
        filePathTools.deleteFiles(context, deletedFiles);
    }
}
