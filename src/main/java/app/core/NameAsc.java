/*
 * Sorts HideFile items by getOriginFileName ascending via compareValues: null names come first,
 * and the comparison is case-sensitive, so "Zed" precedes "apple".
 */
package app.core;

import com.valvatec.hide.file.HideFile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NameAsc<T>
implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((HideFile)t).getOriginFileName(), ((HideFile)t2).getOriginFileName());
    }
}
