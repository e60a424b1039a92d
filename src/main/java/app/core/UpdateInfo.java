/*
 * A plain holder of the update settings; clone makes a field-by-field copy, which is enough
 * because every field is a primitive or a String.
 */
package app.core;

/**
 * The self-update configuration the server sends (see vuuvVVVuvuVu.UpdateJsonKeys).
 */
public class UpdateInfo implements Cloneable {
    public boolean switchEnabled;
    public boolean forceUpdateSwitch;
    public int intervalTimeMinute;
    public int updateType;
    public int appVersion;
    public String jumpUrl;
    public String pkgName;
    public int appVersionSetting;
    public String updateTxt;

    @Override
    public UpdateInfo clone() {
        try {
            return (UpdateInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
