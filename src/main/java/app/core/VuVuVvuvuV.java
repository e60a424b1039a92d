package app.core;

import com.valvatec.xspace.application.XspaceApplication;
import com.valvatec.xspace.model.AppItemModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores the home grid entries as AppItemModel.SerialInfo records in a file of the app, and gives
 * them back as models.
 */
public class VuVuVvuvuV {

    public static final String FILE_NAME = "clone_app_list.dat";

    public static volatile VuVuVvuvuV instance;

    public final List<AppItemModel> loaded = new ArrayList<>();

    public static VuVuVvuvuV vuuVuvvu() {
        if (instance == null) {
            synchronized (VuVuVvuvuV.class) {
                if (instance == null) {
                    instance = new VuVuVvuvuV();
                }
            }
        }
        return instance;
    }

    private File file() {
        return new File(XspaceApplication.getAppContext().getFilesDir(), FILE_NAME);
    }

    /**
     * Reads the file. A missing or unreadable file leaves the list empty.
     */
    public synchronized void vVVVVvVvuVvvV() {
        loaded.clear();
        File file = file();
        if (!file.exists()) {
            return;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            List<?> infos = (List<?>) in.readObject();
            for (Object o : infos) {
                AppItemModel.SerialInfo info = (AppItemModel.SerialInfo) o;
                AppItemModel model = new AppItemModel(info.pkgName, info.installed, info.userId);
                model.isRecommend = info.isRecommend;
                model.iconUrl = info.iconUrl;
                model.shortcutName = info.shortcutName;
                if (info.alias != null) {
                    model.alias = info.alias;
                }
                loaded.add(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
            loaded.clear();
        }
    }

    /**
     * The entries read by the last load.
     */
    public synchronized List<AppItemModel> vuVvVuvvvuvuv() {
        return new ArrayList<>(loaded);
    }

    /**
     * Writes the records, replacing the file.
     */
    public synchronized void vuVvVuvvvuvuv(List<AppItemModel.SerialInfo> infos) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file()))) {
            out.writeObject(new ArrayList<>(infos));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
