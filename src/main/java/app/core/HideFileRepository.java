package app.core;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.valvatec.hide.FileControlDatabase;
import com.valvatec.hide.file.HideFile;

import java.util.List;

/**
 * Reads the hidden files of one category for the album screen, and purges the recycle bin's
 * expired entries. The recycle bin has its own table; the other categories go through getDao.
 * The boolean argument asks for the blocking query; the album screen calls these off the main
 * thread.
 */
public final class HideFileRepository {

    private static FileControlDatabase database() {
        return FileControlDatabase.getInstance(FileScanner.contextHolder.getContext());
    }

    public static int countByType(HideFile.FileType type, boolean sync) {
        FileControlDatabase db = database();
        if (type == HideFile.FileType.RECYCLE) {
            return db.getRecycleDao().getCountSync();
        }
        return db.getDao(type).getCountSync();
    }

    public static List<HideFile> queryByType(HideFile.FileType type, boolean sync) {
        FileControlDatabase db = database();
        if (type == HideFile.FileType.RECYCLE) {
            return db.getRecycleDao().getFilesSync();
        }
        return db.getDao(type).getFilesSync();
    }

    /**
     * Deletes the recycle-bin entries put there at or before expireTime on the background
     * executor; the returned value becomes true once something was deleted.
     */
    public static MutableLiveData<Boolean> deleteExpired(long expireTime) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        BackgroundExecutor.execute(() -> {
            Context context = FileScanner.contextHolder.getContext();
            boolean expired = !database().getRecycleDao().getExpiredFiles(expireTime).isEmpty();
            if (expired) {
                FileScanner.INSTANCE.getFileOperator().deleteRecyclerOutOfFile(context, expireTime);
            }
            result.postValue(expired);
        });
        return result;
    }
}
