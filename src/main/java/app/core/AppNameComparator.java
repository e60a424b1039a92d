package app.core;

import com.valvatec.xspace.model.AppItemModel;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders apps by name with a US collator; apps without a name go last.
 */
public class AppNameComparator implements Comparator<AppItemModel> {

    public final Collator collator = Collator.getInstance(Locale.US);

    @Override
    public int compare(AppItemModel a, AppItemModel b) {
        String nameA = a.appName;
        String nameB = b.appName;
        if (nameA == null || nameB == null) {
            return nameA == null ? (nameB == null ? 0 : 1) : -1;
        }
        return collator.compare(nameA, nameB);
    }
}
