/*
 * Keeps one shared instance that parses the cached recommendation JSON from preferences into
 * AppItemModel entries, skipping packages in the removed-apps map. saveApps stores new JSON and
 * reparses it at once, while getRecommendApps parses lazily on first use and hands out copies.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valvatec.xspace.model.AppItemModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The recommended apps sent by the server (a JSON array of {"pkg", "icon"} objects), cached in
 * preferences. Apps the user removed from the home grid are kept out of the recommendations.
 */
public class RecommendConfig {

    public static final String PREFS = "recommend_config";
    public static final String KEY_APPS = "recommend_apps";

    public static volatile RecommendConfig instance;

    public final List<AppItemModel> recommendApps = new ArrayList<>();
    public boolean loaded;

    public static RecommendConfig getInstance() {
        // Double-checked locking; the volatile field makes a fully built instance visible to other
        // threads.
        if (instance == null) {
            synchronized (RecommendConfig.class) {
                if (instance == null) {
                    instance = new RecommendConfig();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return vVVuVVvuv.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getCachedApps() {
        return prefs().getString(KEY_APPS, "");
    }

    public void saveApps(String json) {
        // apply writes to disk later but updates the in-memory preferences at once, so reload
        // reads the new JSON.
        prefs().edit().putString(KEY_APPS, json).apply();
        reload();
    }

    /**
     * Rebuilds the list from the cached JSON; entries without a package are skipped.
     */
    public synchronized void reload() {
        recommendApps.clear();
        // Set before parsing, so an empty or unparsable cache still counts as loaded and is not
        // reparsed until the next reload.
        loaded = true;
        String json = getCachedApps();
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // If the text isn't a JSON array, the constructor throws and the list stays empty.
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // An element that isn't an object gives null, and a missing pkg gives an empty
                // string; both are skipped.
                String pkg = item == null ? null : item.optString("pkg");
                if (TextUtils.isEmpty(pkg) || isRemoved(pkg)) {
                    continue;
                }
                AppItemModel model = new AppItemModel(pkg, false, 0);
                model.iconUrl = item.optString("icon", null);
                model.isRecommend = true;
                recommendApps.add(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized List<AppItemModel> getRecommendApps() {
        if (!loaded) {
            reload();
        }
        // A copy, so callers can change it without touching the shared list.
        return new ArrayList<>(recommendApps);
    }

    public boolean isRecommended(String pkg) {
        for (AppItemModel model : getRecommendApps()) {
            if (TextUtils.equals(model.pkgName, pkg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the user removed the recommended app from the home grid.
     */
    public boolean isRemoved(String pkg) {
        HashMap<String, String> removed = vVVVvvuuVvvu.getLocalDelRecommendApps();
        return removed != null && removed.containsKey(pkg);
    }

    public void removeRecommended(String pkg) {
        HashMap<String, String> removed = vVVVvvuuVvvu.getLocalDelRecommendApps();
        // With no stored map a new one is started. The cached list is not rebuilt here, so the app
        // stays in it until reload runs.
        if (removed == null) {
            removed = new HashMap<>();
        }
        removed.put(pkg, pkg);
        vVVVvvuuVvvu.setLocalDelRecommendApps(removed);
    }
}
