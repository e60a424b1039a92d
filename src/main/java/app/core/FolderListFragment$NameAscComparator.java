/*
 * Orders FolderBeans by the name of their underlying file, A to Z, using String.compareTo through
 * compareValues, which is case-sensitive.
 */
package app.core;

import com.valvatec.xspace.hidefile.model.FolderBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FolderListFragment$NameAscComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((FolderBean) t).getFile().getName(), ((FolderBean) t2).getFile().getName());
    }
}
