/*
 * Saves and restores the virtual engine's package settings plus two Google tools values through
 * the shared parcel config file and lock. writeExtra writes a four-char header that checkHeader
 * compares on load. writeData writes a count, each PackageSetting, then the tools state and
 * install mode. readData reads them back in that order, with the version deciding the format and
 * which trailing ints exist. A legacy format or a setting the controller fails to restore sets
 * needsMigration.
 */
package app.core;

import android.os.Parcel;

import com.elrozo.virtual.server.pm.PackageSetting;
import com.elrozo.virtual.server.pm.parser.VPackage;

import java.util.Arrays;

public class PackageBackupPart extends PersistentConfig {

    /**
     * checkHeader rejects the data unless the stored chars equal these exactly, in order.
     */
    public static final char[] MAGIC_HEADER = new char[]{'v', 'p', 'k', 'g'};
    public static final int VERSION = 12;
    public boolean needsMigration = false;
    public GoogleToolsController googleToolsManager;


    public PackageBackupPart(GoogleToolsController googleToolsManager) {
        super(ParcelConfig.getConfigFile(), ParcelConfig.getLock());
        this.googleToolsManager = googleToolsManager;
    }


    @Override
    public void writeExtra(Parcel parcel) {
        parcel.writeCharArray(MAGIC_HEADER);
    }

    @Override
    public void writeData(Parcel parcel) {
        // 全局packages
        synchronized (PackageCache.packages) {
            // The count comes first so readData knows how many settings follow. Holding the lock
            // keeps the count equal to the number of settings written.
            parcel.writeInt(PackageCache.packages.size());
            for (VPackage pkg : PackageCache.packages.values()) {
                ((PackageSetting) pkg.vVvuVvVvVuVv).writeToParcel(parcel, 0);
            }
            // These two ints must stay after the package list, because readData reads them only
            // once its loop has finished.
            parcel.writeInt(googleToolsManager.getGoogleToolsState());
            parcel.writeInt(googleToolsManager.getInstallGoogleToolsMode());
        }
    }

    @Override
    public boolean checkHeader(Parcel parcel) {
        char[] chars = parcel.createCharArray();
        if (!Arrays.equals(chars, MAGIC_HEADER)) {
            return false;
        }
        return true;
    }

    @Override
    public void readData(Parcel parcel, int version) {
        for (int i = parcel.readInt(); i > 0; i--) {
            PackageSetting setting;
            // 历史遗留兼容: version < 5 使用旧格式
            if (version < 5) {
                needsMigration = true;
                LegacyPackageReader legacyReader = new LegacyPackageReader();
                legacyReader.readData(parcel, version);
                setting = new PackageSetting();
                setting.vuuVuuVuu = legacyReader.packageName;
                setting.VuuvuuvVVuVVV = legacyReader.enabled ? 1 : 0;
                setting.VVuVVuuvVuuV = legacyReader.installer;
                setting.VvvuvuVVVVvVu = legacyReader.signatures;
                setting.vVvVuvvvVVv = legacyReader.appId;
                setting.vVVvuuvVvVuu = System.currentTimeMillis();
                setting.VuuvuvvvVuuuV = setting.vVVvuuvVvVuu;
            } else {
                setting = new PackageSetting(version, parcel);
            }
            // A setting the controller fails to restore also marks the data for migration.
            if (!googleToolsManager.restorePackage(setting)) {
                needsMigration = true;
            }
        }
        // Version 7 to 9 data carries the state but no mode. Data older than 7 has neither, so the
        // controller keeps its current values.
        if (version >= 7) {
            googleToolsManager.updateGoogleToolsState(parcel.readInt());
        }
        if (version >= 10) {
            googleToolsManager.updateInstallGoogleToolsMode(parcel.readInt());
        }
    }

    @Override
    public void onReset() {
        // Deletes the config file and resets the controller returned by
        // GoogleToolsController.get().
        getFile().delete();
        GoogleToolsController.get().reset();
    }

    @Override
    public int getVersion() {
        return VERSION;
    }
}
