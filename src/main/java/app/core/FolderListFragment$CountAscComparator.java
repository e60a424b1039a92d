/*
 * Orders FolderBeans by child count, smallest first; compareValues sorts a null before any value,
 * and every element must be a FolderBean.
 */
package app.core;

import com.valvatec.xspace.hidefile.model.FolderBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FolderListFragment$CountAscComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Long.valueOf(((FolderBean) t).getChildrenCount()), Long.valueOf(((FolderBean) t2).getChildrenCount()));
    }
}
