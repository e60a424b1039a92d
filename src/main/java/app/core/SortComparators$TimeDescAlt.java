/*
 * Sorts HideFile items newest first by getLastModified, with swapped arguments giving descending
 * order; LoadTask applies it to every non-recycle file scan.
 */
package app.core;

import com.valvatec.hide.file.HideFile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparators$TimeDescAlt<T>
implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Long.valueOf(((HideFile)t2).getLastModified()), Long.valueOf(((HideFile)t).getLastModified()));
    }
}
