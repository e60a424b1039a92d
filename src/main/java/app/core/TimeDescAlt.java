/*
 * Sorts HideFile items newest first, comparing getLastModified with swapped arguments; sortData
 * uses it for DOWN with sort type ordinal 1.
 */
package app.core;

import com.valvatec.hide.file.HideFile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TimeDescAlt<T>
implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Long.valueOf(((HideFile)t2).getLastModified()), Long.valueOf(((HideFile)t).getLastModified()));
    }
}
