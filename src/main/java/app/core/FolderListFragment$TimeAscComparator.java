/*
 * Orders FolderBeans by their underlying file's last-modified time, oldest first, comparing the
 * times as Long values.
 */
package app.core;

import com.valvatec.xspace.hidefile.model.FolderBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FolderListFragment$TimeAscComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Long.valueOf(((FolderBean) t).getFile().getLastModifiedTime()), Long.valueOf(((FolderBean) t2).getFile().getLastModifiedTime()));
    }
}
