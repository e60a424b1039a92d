package app.core;

import android.text.TextUtils;

import com.valvatec.xspace.model.AppItemModel;
import com.valvatec.xspace.model.AppsCloneGroup;

import java.text.Normalizer;
import java.util.List;
import java.util.Locale;

/**
 * Sort keys for the A–Z app list: names are reduced to plain upper-case letters, and each item is
 * filed under its first letter, or "#" when that is not a letter A–Z.
 */
public final class vuvuvuuVvuvuV {

    public static final String OTHER_KEY = "#";

    private vuvuvuuVvuvuV() {
    }

    /**
     * Strips accents and leading blanks and upper-cases the name; null gives "".
     */
    public static String normalizeName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String plain = Normalizer.normalize(name.trim(), Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        return plain.toUpperCase(Locale.US);
    }

    public static String sortKey(String name) {
        String normalized = normalizeName(name);
        if (normalized.isEmpty()) {
            return OTHER_KEY;
        }
        char first = normalized.charAt(0);
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : OTHER_KEY;
    }

    /**
     * Files the already sorted items into a normal group under their keys.
     */
    public static AppsCloneGroup buildGroup(List<AppItemModel> items) {
        AppsCloneGroup group = new AppsCloneGroup(AppsCloneGroup.TYPE_NORMAL);
        for (AppItemModel item : items) {
            group.addItem(sortKey(item.getAppName()), item);
        }
        return group;
    }
}
