package app.core;

import android.content.Context;
import android.view.View;

import com.valvatec.hide.file.HideFile;

import java.util.List;

/**
 * Contract of the hidden-file list screens: the presenter loads a folder's files and sets up the
 * bottom bar for the selected ones; the screen shows the files.
 */
public final class BaseOperationImageContract {
    private BaseOperationImageContract() {
    }

    public interface IView {
        Context getContext();

        void showFiles(List<HideFile> files);
    }

    public interface IPresenter extends IBasePresenter {
        void loadLocalFiles(String folderPath, String actionType);

        void initBottomView(Context context, View layoutBottom, String actionType, BaseUiView uiView, List<HideFile> selectItemInoList);
    }
}
