/*
 * Sorts HideFile items by getSize ascending, compared as Long values, so sizes 300, 20, 100 become
 * 20, 100, 300.
 */
package app.core;

import com.valvatec.hide.file.HideFile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SizeAsc<T>
implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Long.valueOf(((HideFile)t).getSize()), Long.valueOf(((HideFile)t2).getSize()));
    }
}
