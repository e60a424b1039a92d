package app.core;

import android.util.SparseArray;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * the records of the running virtual processes, by virtual pid. No virtual process runs here, so
 * it holds none.
 */
public final class ProcessManager {
    private static final ProcessManager INSTANCE = new ProcessManager();

    private final SparseArray<ProcessRecord> processes = new SparseArray<>();

    public static ProcessManager get() {
        return INSTANCE;
    }

    /**
     * Drops the record, so that no more calls are routed to the process about to die.
     */
    public synchronized void beforeProcessKilled(ProcessRecord record) {
        if (processes.get(record.virtualPid) == record) {
            processes.remove(record.virtualPid);
        }
    }
}
