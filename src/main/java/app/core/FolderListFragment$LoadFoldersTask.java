package app.core;

import android.app.Activity;

import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.hidefile.model.FolderBean;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
        "", "run"}, k = 3, mv = {1, 4, 0})
public final class FolderListFragment$LoadFoldersTask implements Runnable {

    public final FolderListFragment fragment;
    public final boolean refresh;

    public FolderListFragment$LoadFoldersTask(FolderListFragment vv, boolean b) {
        this.fragment = vv;
        this.refresh = b;
    }

    @Override
    public final void run() {
        HideFile.FileType type = HiddenFileUtils.vVVuuvVuuV(fragment.getActionType());
        Iterable files = FileScanner.INSTANCE.listFiles(type, this.refresh);
        ArrayList filtered = new ArrayList();
        for (Object item : files) {
            Folder folder = (Folder) item;
            if (!HiddenFileUtils.VuvuuvVVVvvuv.vuuVuvvu().contains(folder.getName())) {
                filtered.add(item);
            }
        }
        ArrayList folders = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Folder folder : (ArrayList<Folder>) filtered) {
            // Stop loading once the hosting activity is going away
            Activity activity = fragment.getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            Activity activity2 = fragment.getActivity();
            if (activity2 == null || activity2.isDestroyed()) {
                return;
            }
            String filePath = FilePathTools.INSTANCE.getLogicFolderPath(false, folder.getName(), type);
            FolderBean bean = new FolderBean(folder.getName(), filePath, folder, fragment.getActionType());
            bean.setFolderSize(folder.getSize());
            folders.add(bean);
        }

        Logger.d("FileManager", "Load folders in file dir list, type=" + HiddenFileUtils.vVVuuvVuuV(this.fragment.getActionType()) + "  count=" + folders.size());
        BackgroundExecutor.executeOnMain(new FolderListFragment$LoadFoldersTask$PublishFoldersTask(folders, this));
    }

}
