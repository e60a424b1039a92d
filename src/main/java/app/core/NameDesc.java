/*
 * Sorts HideFile items by getOriginFileName descending by swapping the compareValues arguments, so
 * null names come last and "apple" precedes "Zed".
 */
package app.core;

import com.valvatec.hide.file.HideFile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NameDesc<T>
implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((HideFile)t2).getOriginFileName(), ((HideFile)t).getOriginFileName());
    }
}
