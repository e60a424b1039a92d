/*
 * Sorts HideFile items by getSize descending by swapping the compareValues arguments: sizes 20,
 * 300, 100 become 300, 100, 20.
 */
package app.core;

import com.valvatec.hide.file.HideFile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SizeDesc<T>
implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Long.valueOf(((HideFile)t2).getSize()), Long.valueOf(((HideFile)t).getSize()));
    }
}
