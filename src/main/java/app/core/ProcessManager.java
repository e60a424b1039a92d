package app.core;

import android.util.SparseArray;

/**
 * The records of the running virtual processes, by virtual pid.
 */
public final class ProcessManager {
    private static final ProcessManager INSTANCE = new ProcessManager();

    private final SparseArray<ProcessRecord> processes = new SparseArray<>();

    public static ProcessManager get() {
        return INSTANCE;
    }

    public synchronized void addProcess(ProcessRecord record) {
        processes.put(record.virtualPid, record);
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
