/*
 * Keeps a list of listeners of the same callback interface it implements and relays each callback
 * to them. The add and remove methods change that list; each callback passes every reference
 * argument with its parameter name to VvvVvVVVu.vvVVvvuVvVuV, then walks the list and forwards the
 * same arguments unchanged. With no listeners registered, a callback only runs those argument
 * checks.
 */
package app.core;

import android.content.Context;

import com.valvatec.hide.file.HideFile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fans each callback out to every registered listener, in registration order.
 */
public final class vuuuuVvvvuvu implements VVvVvuVVVVvvu {

    /**
     * The field is public, so code elsewhere can change the list directly and skip the duplicate
     * check done by the add method below.
     */
    public final ArrayList<VVvVvuVVVVvvu> vuVvVuvvvuvuv = new ArrayList<>();

    public final void vuVvVuvvvuvuv(@vvuVvvuvvuVV VVvVvuVVVVvvu listener) {
        // Null and already registered listeners are ignored, so each listener receives an event at
        // most once.
        if (listener != null && !this.vuVvVuvvvuvuv.contains(listener)) {
            // contains compares with equals in a linear scan, so two distinct listeners that are
            // equal count as duplicates and only the first is kept.
            this.vuVvVuvvvuvuv.add(listener);
        }
    }

    public final void vVVVVvVvuVvvV(@vvuVvvuvvuVV VVvVvuVVVVvvu listener) {
        if (listener != null) {
            // Removing a listener that was never added does nothing.
            this.vuVvVuvvvuvuv.remove(listener);
        }
    }

    @Override
    public void vVVVVvVvuVvvV(@VVVVuVVuvuuuv Context context, @VVVVuVVuvuuuv List<? extends HideFile> files) {
        // Arguments are checked before any listener is notified, so a bad call reaches no one.
        VvvVvVVVu.vvVVvvuVvVuV(context, "context");
        VvvVvVVVu.vvVVvvuVvVuV(files, "files");
        // This uses the list's fail-fast iterator. Adding or removing listeners from inside a
        // callback throws ConcurrentModificationException.
        Iterator<VVvVvuVVVVvvu> it = this.vuVvVuvvvuvuv.iterator();
        while (it.hasNext()) {
            // A listener that throws ends the loop, so listeners after it miss this event and the
            // exception reaches the caller.
            it.next().vVVVVvVvuVvvV(context, files);
        }
    }

    @Override
    public void vuVvVuvvvuvuv(@VVVVuVVuvuuuv Context context, @VVVVuVVuvuuuv List<? extends HideFile> deleteFiles, boolean flag) {
        VvvVvVVVu.vvVVvvuVvVuV(context, "context");
        VvvVvVVVu.vvVVvvuVvVuV(deleteFiles, "deleteFiles");
        Iterator<VVvVvuVVVVvvu> it = this.vuVvVuvvvuvuv.iterator();
        while (it.hasNext()) {
            // The boolean is passed through as received; this class never reads it.
            it.next().vuVvVuvvvuvuv(context, deleteFiles, flag);
        }
    }

    /**
     * This overload and the ones at 196 and 218 differ in parameter types and order, so check
     * which one a call resolves to before changing a signature.
     */
    @Override
    public void vuVvVuvvvuvuv(@VVVVuVVuvuuuv Context context, @VVVVuVVuvuuuv HideFile.FileType fileType, @VVVVuVVuvuuuv List<? extends HideFile> files, @VVVVuVVuvuuuv String oldFolderPath, @VVVVuVVuvuuuv String targetFolderName) {
        VvvVvVVVu.vvVVvvuVvVuV(context, "context");
        VvvVvVVVu.vvVVvvuVvVuV(fileType, "fileType");
        VvvVvVVVu.vvVVvvuVvVuV(files, "files");
        VvvVvVVVu.vvVVvvuVvVuV(oldFolderPath, "oldFolderPath");
        VvvVvVVVu.vvVVvvuVvVuV(targetFolderName, "targetFolderName");
        Iterator<VVvVvuVVVVvvu> it = this.vuVvVuvvvuvuv.iterator();
        while (it.hasNext()) {
            it.next().vuVvVuvvvuvuv(context, fileType, files, oldFolderPath, targetFolderName);
        }
    }

    @Override
    public void vuVvVuvvvuvuv(@VVVVuVVuvuuuv Context context, @VVVVuVVuvuuuv HideFile.FileType fileType, @VVVVuVVuvuuuv String folderPath, @VVVVuVVuvuuuv List<? extends HideFile> files) {
        VvvVvVVVu.vvVVvvuVvVuV(context, "context");
        VvvVvVVVu.vvVVvvuVvVuV(fileType, "fileType");
        VvvVvVVVu.vvVVvvuVvVuV(folderPath, "folderPath");
        VvvVvVVVu.vvVVvvuVvVuV(files, "files");
        Iterator<VVvVvuVVVVvvu> it = this.vuVvVuvvvuvuv.iterator();
        while (it.hasNext()) {
            // Here the folder path comes before the file list, the reverse of the order in the
            // overload at 218.
            it.next().vuVvVuvvvuvuv(context, fileType, folderPath, files);
        }
    }

    @Override
    public void vuVvVuvvvuvuv(@VVVVuVVuvuuuv Context context, @VVVVuVVuvuuuv List<? extends HideFile> files) {
        VvvVvVVVu.vvVVvvuVvVuV(context, "context");
        VvvVvVVVu.vvVVvvuVvVuV(files, "files");
        Iterator<VVvVvuVVVVvvu> it = this.vuVvVuvvvuvuv.iterator();
        while (it.hasNext()) {
            it.next().vuVvVuvvvuvuv(context, files);
        }
    }

    @Override
    public void vuVvVuvvvuvuv(@VVVVuVVuvuuuv Context context, @VVVVuVVuvuuuv List<? extends HideFile> files, @VVVVuVVuvuuuv String targetFolderPath, boolean flag) {
        VvvVvVVVu.vvVVvvuVvVuV(context, "context");
        VvvVvVVVu.vvVVvvuVvVuV(files, "files");
        VvvVvVVVu.vvVVvvuVvVuV(targetFolderPath, "targetFolderPath");
        Iterator<VVvVvuVVVVvvu> it = this.vuVvVuvvvuvuv.iterator();
        while (it.hasNext()) {
            it.next().vuVvVuvvvuvuv(context, files, targetFolderPath, flag);
        }
    }

    @Override
    public void vuVvVuvvvuvuv(@VVVVuVVuvuuuv Context context, @VVVVuVVuvuuuv List<? extends HideFile> moveFiles, @VVVVuVVuvuuuv String targetFolderName) {
        VvvVvVVVu.vvVVvvuVvVuV(context, "context");
        VvvVvVVVu.vvVVvvuVvVuV(moveFiles, "moveFiles");
        VvvVvVVVu.vvVVvvuVvVuV(targetFolderName, "targetFolderName");
        Iterator<VVvVvuVVVVvvu> it = this.vuVvVuvvvuvuv.iterator();
        while (it.hasNext()) {
            // Each listener gets the same list instance, so a listener that changes the list
            // affects what later listeners see.
            it.next().vuVvVuvvvuvuv(context, moveFiles, targetFolderName);
        }
    }
}
