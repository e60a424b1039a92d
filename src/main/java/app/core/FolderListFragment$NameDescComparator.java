/*
 * Orders FolderBeans by underlying file name in reverse, Z to A, by swapping the arguments to
 * compareValues.
 */
package app.core;

import com.valvatec.xspace.hidefile.model.FolderBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FolderListFragment$NameDescComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((FolderBean) t2).getFile().getName(), ((FolderBean) t).getFile().getName());
    }
}
