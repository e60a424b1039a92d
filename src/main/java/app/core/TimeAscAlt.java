/*
 * Sorts HideFile items oldest first by getLastModified as Long values; sortData uses it for TOP
 * with sort type ordinal 1.
 */
package app.core;

import com.valvatec.hide.file.HideFile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TimeAscAlt<T>
implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Long.valueOf(((HideFile)t).getLastModified()), Long.valueOf(((HideFile)t2).getLastModified()));
    }
}
