package app.core;

import android.util.SparseArray;

import com.elrozo.virtual.remote.InstalledAppInfo;
import com.valvatec.xspace.model.AppItemModel;

import java.util.List;

/**
 * The list of app entries behind the home grid, in one mode; SingleModeCloneAppList is the single-mode
 * list.
 */
public interface CloneAppList {

    /** Loads the stored entries and the built-in tiles. */
    void vVVVVvVvuVvvV();

    /** The entries of the grid, in grid order. */
    List<AppItemModel> vVVuuvVuuV();

    /** Removes the entry. */
    void vVvVvuuV(AppItemModel app);

    /** Adds the entry if it is not there yet. */
    void vuVvVuvvvuvuv(AppItemModel app);

    /** The host apps that can be cloned, without the recommended ones. */
    List<AppItemModel> vuuVuvvu();

    void vVVVVvVvuVvvV(AppItemModel app);

    /** Rebuilds the entries from the installed ones and the built-in tiles. */
    void vvVVvvuVvVuV();

    /** Whether the data has been loaded. */
    boolean vVvVvuuV();

    void vuVvVuvvvuvuv(boolean dataInitialized);

    AppItemModel vVvVvuuV(String packageName);

    /** Whether any entry holds the package. */
    boolean vuVvVuvvvuvuv(String pkgName);

    /** Whether the position holds the permission tile. */
    boolean vVvVvuuV(int position);

    void vuuVuvvu(String packageName);

    /** Moves the entry at position to targetPosition; the ones between shift by one. */
    void vuVvVuvvvuvuv(int position, int targetPosition);

    /** Whether the position holds the guide tile. */
    boolean vuuVuvvu(int realPosition);

    /** Stores the entries. */
    void vuVvVuvvvuvuv();

    /** Removes every entry of the package. */
    void vVVVVvVvuVvvV(String packageName);

    AppItemModel vVVVVvVvuVvvV(int realPosition);

    /** Whether the position holds the disguise tile. */
    boolean vvVVvvuVvVuV(int position);

    /** Merges the apps installed in the sandbox, by user id. */
    void vuVvVuvvvuvuv(SparseArray<List<InstalledAppInfo>> map);

    /** Puts the given entries into the list. */
    void vuVvVuvvvuvuv(List<AppItemModel> data);

    void vuVvVuvvvuvuv(String pkgName, int userId, boolean ifAll);

    AppItemModel vuVvVuvvvuvuv(int member, String text);

    /** Sets the alias of the entry. */
    AppItemModel vuVvVuvvvuvuv(AppItemModel app, String currentName);

    /** Whether the position holds a fixed tile. */
    boolean vuVvVuvvvuvuv(int position);
}
