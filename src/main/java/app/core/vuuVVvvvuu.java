/*
 * Only signatures are declared here, so each behaviour comes from the implementing class; apps are
 * passed as SparseArray groups of InstalledAppInfo, as whole AppItemModel lists, or singly by int
 * index or String key.
 */
package app.core;

import android.util.SparseArray;

import com.elrozo.virtual.remote.InstalledAppInfo;
import com.valvatec.xspace.model.AppItemModel;

import java.util.List;

/**
 * The app list operations that CloneAppListPresenter offers on top of its current CloneAppList.
 */
public interface vuuVVvvvuu {

    /**
     * SparseArray keys are ints, so each list groups installed apps under one int key.
     */
    void setInstalledApps(SparseArray<List<InstalledAppInfo>> sparseArray);

    List<AppItemModel> getApps();

    List<AppItemModel> vVVuuvVuuV();

    void setApps(List<AppItemModel> list);

    AppItemModel getAppAt(int i);

    void vuVvVuvvvuvuv(String str, int i, boolean z);

    void vuuVuvvu(String str);

    void vVVuuvVuuV(String str);

    boolean vuVvVuvvvuvuv(int i);

    boolean vVvVvuuV(int i);

    boolean vvVVvvuVvVuV(int i);

    boolean vuuVuvvu(int i);

    AppItemModel vVvVvuuV(String str);

    AppItemModel addAppToUser(int i, String str);

    void vVvVvuuV(AppItemModel appItemModel);

    void vuVvVuvvvuvuv(int i, int i2);

    void vuVvVuvvvuvuv();
}
