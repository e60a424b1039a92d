/*
 * Holds a greenDAO DAO, a string and an array of string parameter values, and ties the instance to
 * the thread that created it. The setArgument overloads first call checkThread, then write into
 * the array in place. Date becomes epoch milliseconds and Boolean becomes 1 or 0, each turned into
 * a string.
 */
package app.core;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.InternalQueryDaoAccess;

import java.util.Date;

public abstract class ApiRequest<T> {

    public ApiRequest(AbstractDao<T,?> serviceMethod, String relativeUrl, String[] argumentValues) {
        this.serviceMethod = serviceMethod;
        this.argumentHolder = new InternalQueryDaoAccess<>(serviceMethod);
        this.relativeUrl = relativeUrl;
        this.argumentValues = argumentValues;

        ownerThread = Thread.currentThread();
    }

    /**
     * Null elements stay null; the others use toString, so {5, null} becomes {"5", null}.
     */
    public static String[] toStringArray(Object[] argumentValues) {
        int n = argumentValues.length;
        String[] strings = new String[n];
        for (int i = 0; i < n; i++) {
            Object argument = argumentValues[i];
            if (argument != null) {
                strings[i] = argument.toString();
            } else {
                strings[i] = null;
            }
        }
        return strings;
    }

    /**
     * Writes into the array given to the constructor, which is stored as is. An index outside it
     * throws ArrayIndexOutOfBoundsException.
     */
    public ApiRequest<T> setArgument(int fieldIndex, Object value) {
        checkThread();
        if (value != null) {
            argumentValues[fieldIndex] = value.toString();
        } else {
            argumentValues[fieldIndex] = null;
        }
        return this;
    }

    public ApiRequest<T> setArgument(int fieldIndex, Date value) {
        // For example, the epoch Date becomes "0", and null stays null.
        return setArgument(fieldIndex, value != null ? value.getTime() : null);
    }

    public ApiRequest<T> setArgument(int fieldIndex, Boolean value) {
        // true is stored as "1", false as "0", and null as null.
        return setArgument(fieldIndex, value != null ? value ? 1 : 0 : null);
    }

    public void checkThread() {
        if (Thread.currentThread() != ownerThread) {
            throw new SafeSQLException("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
        }
    }

    public final String relativeUrl;

    public final String[] argumentValues;
    public final AbstractDao<T,?> serviceMethod;
    public final InternalQueryDaoAccess<T> argumentHolder;

    public final Thread ownerThread;
}
