/*
 * Orders FolderBeans by their stored folder size, smallest first, comparing the sizes as Long
 * through compareValues.
 */
package app.core;

import com.valvatec.xspace.hidefile.model.FolderBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FolderListFragment$SizeAscComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Long.valueOf(((FolderBean) t).getFolderSize()), Long.valueOf(((FolderBean) t2).getFolderSize()));
    }
}
