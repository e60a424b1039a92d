/*
 * Loads resources of another installed package by building a separate Resources object from that
 * package's path. It then reads an XML resource named in a service's meta-data from it.
 * loadMetaDataXml gets its Resources from createPluginResources, and a package without a
 * PackageSetting gives null.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ServiceInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import com.elrozo.virtual.server.pm.PackageSetting;

public class VuuvuVvuvVVv {

    public XmlResourceParser loadMetaDataXml(Context context, ServiceInfo info, String key) {
        Bundle metaData = info.metaData;
        if (metaData != null) {
            int resId = metaData.getInt(key);
            // Bundle.getInt returns 0 for a missing key, so zero means no XML resource is
            // declared.
            if (resId != 0) {
                try {
                    // A null from createPluginResources throws here and is caught, so the caller
                    // gets null.
                    return this.createPluginResources(context, info.applicationInfo).getXml(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }

        return null;
    }

    public Resources createPluginResources(Context context, ApplicationInfo info) {
        PackageSetting setting = vvVVVuvvVVuvV.vVVVVvVvuVvvV(info.packageName);
        Resources resources;
        if (setting != null) {
            // The new AssetManager holds only the path from setting.vuVvVuvvvuvuv(false). Reusing
            // the host's display metrics and configuration keeps sizes and qualifiers matching the
            // caller.
            AssetManager assetManager = VVVVuuvvuuvV.ctor.newInstance();
            VVVVuuvvuuvV.addAssetPath.call(assetManager, setting.vuVvVuvvvuvuv(false));
            Resources hostResources = context.getResources();
            resources = new Resources(assetManager, hostResources.getDisplayMetrics(), hostResources.getConfiguration());
        } else {
            resources = null;
        }

        return resources;
    }
}
