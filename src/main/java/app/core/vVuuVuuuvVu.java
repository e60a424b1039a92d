/*
 * Coordinates file downloads through one shared instance, created lazily. Callers get or create a
 * task record by id, then pass it to the start method. That method deletes or reuses any file
 * already at the target path, based on the force flag and the expected checksum, before handing
 * the task to the launcher. The launcher creates a worker, records it by task id and runs it on a
 * pool of three threads. Worker events come back through the inner callback class. It updates the
 * task's status code and progress on the worker thread, then posts to the main thread to notify
 * registered observers and the task's own listener.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.valvatec.xspace.R;
import com.valvatec.xspace.application.XspaceApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class vVuuVuuuvVu {

    public static final String vuvVVvvVVv = "DownloadMgr";
    /**
     * Must stay volatile for the double-checked locking in the accessor, so another thread never
     * sees a partly built instance.
     */
    public static volatile vVuuVuuuvVu vuuVuuVuu;
    public final Map<String, vVvvVvVuuuuV.vuVvVuvvvuvuv> vuVvVuvvvuvuv = new ConcurrentHashMap<>();
    /**
     * Task records by id, filled by the get-or-create method so repeated requests for one id share
     * a record.
     */
    public final Map<String, vVvvVvVuuuuV.vVVVVvVvuVvvV> vVVVVvVvuVvvV = new ConcurrentHashMap<>();
    public List<vvVVvvuVvVuV> vVvVvuuV_2 = new ArrayList<>();
    /**
     * Launched workers by task id. An entry is dropped on completion or on an unrecognized error,
     * but kept when the error is one of the three known exception types.
     */
    public final Map<String, vuvVuuVvvVu> vuuVuvvu;
    public ExecutorService vvVVvvuVvVuV;
    public Handler vVVuuvVuuV;
    /**
     * Sets both the worker map's initial capacity and the pool size. At most three downloads run
     * at once, and further tasks wait in the executor queue.
     */
    public static final int VVuVVuuvVuuV = 3;
    public static final String VuVuvvVVvVVvv  = "10003";
    public static final String VuVuvuuuVuv = "10099";


    public vVuuVuuuvVu(){
        vuuVuvvu = new ConcurrentHashMap<>(VVuVVuuvVuuV);
        vvVVvvuVvVuV = Executors.newFixedThreadPool(VVuVVuuvVuuV);
        vVVuuvVuuV = new Handler(Looper.getMainLooper());
    }

    /**
     * Locks only while the instance is still null, so calls after the first skip synchronization.
     */
    public static vVuuVuuuvVu vuVvVuvvvuvuv(){
        if(vuuVuuVuu == null){
            synchronized (vVuuVuuuvVu.class){
                if (vuuVuuVuu == null){
                    vuuVuuVuu = new vVuuVuuuvVu();
                }
            }
        }
        return vuuVuuVuu;
    }

    /**
     * Observers are appended without a duplicate check, so one added twice is notified twice.
     */
    public void vuVvVuvvvuvuv(vvVVvvuVvVuV observable){
        vVvVvuuV_2.add(observable);
    }

    // Notified on the main thread whenever a task's state changes.
    public interface vvVVvvuVvVuV{
        void vuVvVuvvvuvuv(vVvvVvVuuuuV obj);
    }

    /**
     * Runs on the caller's thread; the callback class only calls it from runnables posted to the
     * main looper.
     */
    public void vVVVVvVvuVvvV(vVvvVvVuuuuV obj){
        for(vvVVvvuVvVuV observable: vVvVvuuV_2){
            observable.vuVvVuvvvuvuv(obj);
        }
    }

    public synchronized void vuVvVuvvvuvuv(vVvvVvVuuuuV task){
        // The task must be the inner record subtype, or this cast throws ClassCastException.
        vVvvVvVuuuuV.vVVVVvVvuVvvV info = (vVvvVvVuuuuV.vVVVVvVvuVvvV) task;
        // If either required field is empty, the error callback fires at once and no worker is
        // created. The second field is the target file path.
        if (TextUtils.isEmpty(task.vVVVVvVvuVvvV) || TextUtils.isEmpty(task.vVvVvuuV)) {
            if (task.VuVuvvVVvVVvv != null) {
                task.VuVuvvVVvVVvv.vVVVVvVvuVvvV(task.vuVvVuvvvuvuv);
            }
            return;
        }
        File file = new File(task.vVvVvuuV);
        // With the force flag set, any existing file is deleted so the download always starts from
        // scratch.
        if (((vVvvVvVuuuuV.vVVVVvVvuVvvV) task).vuvVVvvVVv) {
            if (file.exists()) {
                file.delete();
            }
        } else if (file.exists()) {
            // An existing file is reused unless its checksum differs from the expected one.
            if (!TextUtils.isEmpty(info.VuVuvuuuVuv) && !VvvuvVVuVuV.vuVvVuvvvuvuv(file).equals(info.VuVuvuuuVuv)) {
                file.delete();
            } else {
                // Reports the file as cached (true) and starts no worker.
                if (task.VuVuvvVVvVVvv != null) {
                    task.VuVuvvVVvVVvv.vuVvVuvvvuvuv(task.vuVvVuvvvuvuv, task.vVvVvuuV, true);
                }
                return;
            }
        }
        vVvVvuuV(task);
    }

    /**
     * Does nothing while the task's flag shows it as started. The flag is set before submission and
     * cleared by the completion and error callbacks, so a finished or failed task can be started
     * again.
     */
    public void vVvVvuuV(final vVvvVvVuuuuV task){
        if(task.vVVuuvVuuV){
            return;
        }
        // When the connectivity check fails, the toast is handed to the helper as a runnable. The
        // error listener is called directly on the caller's thread, not through the main handler.
        if(!vuuuuVvuVVvu.vuVvVuvvvuvuv()){
            VVvVuuVvVVVv.vvVVvvuVvVuV(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(
                            XspaceApplication.getInstance(),
                            XspaceApplication.getInstance().getString(R.string.txt_network_send_error),
                            Toast.LENGTH_LONG
                    ).show();
                }
            });
            if (task.VuVuvvVVvVVvv != null) {
                task.VuVuvvVVvVVvv.vVVVVvVvuVvvV(task.vuVvVuvvvuvuv);
            }
            return;
        }
        final vuvVuuVvvVu worker = new vuvVuuVvvVu(task);
        // The callback is attached before the worker is stored or run, so no event is missed.
        worker.vuVvVuvvvuvuv(new vVvVvuuV(task));
        // Replaces any earlier worker under the same id.
        vuuVuvvu.put(task.vuVvVuvvvuvuv, worker);
        // Set before the task is queued, so a second call while the task waits in the executor
        // returns early.
        task.vVVuuvVuuV = true;
        vvVVvvuVvVuV.execute(new Runnable() {
            @Override
            public void run() {
                worker.vVVVVvVvuVvvV();
            }
        });
    }

    /**
     * For an id already known, only the listener is replaced. A later call's url, checksum, force
     * flag and path are ignored, and the existing record is returned.
     */
    public vVvvVvVuuuuV vuVvVuvvvuvuv(String url, String id, String path, String md5, boolean forceNew, vuuVuvvu listener) {
        vVvvVvVuuuuV.vVVVVvVvuVvvV info = vVVVVvVvuVvvV.get(id);
        if (info == null) {
            info = new vVvvVvVuuuuV.vVVVVvVvuVvvV(url, id, md5, forceNew, path, listener);
            vVVVVvVvuVvvV.put(id, info);
        } else {
            info.VuVuvvVVvVVvv = listener;
        }
        return info;
    }

    // Maps worker events to task status codes and forwards them to observers and the listener.
    public class vVvVvuuV implements vuvVuuVvvVu.vVvVvuuV{

        public final vVvvVvVuuuuV vuVvVuvvvuvuv;

        public vVvVvuuV(vVvvVvVuuuuV task) {
            this.vuVvVuvvvuvuv = task;
        }

        @Override
        public void vuVvVuvvvuvuv() {
            // Start sets status code 1 and progress 0.
            vuVvVuvvvuvuv.vuVvVuvvvuvuv(1);
            vuVvVuvvvuvuv.vvVVvvuVvVuV = 0;
            vVVuuvVuuV.post(new Runnable() {
                @Override
                public void run() {
                    vVuuVuuuvVu.this.vVVVVvVvuVvvV(vuVvVuvvvuvuv);
                    if (vuVvVuvvvuvuv.VuVuvvVVvVVvv != null) {
                        vuVvVuvvvuvuv.VuVuvvVVvVVvv.vuVvVuvvvuvuv(vuVvVuvvvuvuv.vuVvVuvvvuvuv);
                    }
                }
            });
        }

        @Override
        public void vVVVVvVvuVvvV() {
            // Completion sets status code 3 and progress 100, then clears the started flag so the
            // task can be launched again. The listener is told cached is false.
            vuVvVuvvvuvuv.vuVvVuvvvuvuv(3);
            vuVvVuvvvuvuv.vvVVvvuVvVuV = 100;
            vuVvVuvvvuvuv.vVVuuvVuuV = false;
            vVVuuvVuuV.post(new Runnable() {
                @Override
                public void run() {
                    vVuuVuuuvVu.this.vVVVVvVvuVvvV(vuVvVuvvvuvuv);
                    if (vuVvVuvvvuvuv.VuVuvvVVvVVvv != null) {
                        vuVvVuvvvuvuv.VuVuvvVVvVVvv.vuVvVuvvvuvuv(vuVvVuvvvuvuv.vuVvVuvvvuvuv, vuVvVuvvvuvuv.vVvVvuuV, false);
                    }
                }
            });
            // Removed here on the worker thread, possibly before the posted notification runs.
            vuuVuvvu.remove(vuVvVuvvvuvuv.vuVvVuvvvuvuv);
        }

        @Override
        public void vuVvVuvvvuvuv(Throwable e) {
            // The three known exception types map to codes 2, 0 and 2. Any other throwable maps to
            // -1, and only in that case is the worker discarded.
            if(e instanceof vuvVuuVvvVu.vVVVVvVvuVvvV){
                vuVvVuvvvuvuv.vuVvVuvvvuvuv(2);
            }
            else if(e instanceof vuvVuuVvvVu.vuuVuvvu){
                vuVvVuvvvuvuv.vuVvVuvvvuvuv(0);
            }
            else if(e instanceof vuvVuuVvvVu.vvVVvvuVvVuV){
                vuVvVuvvvuvuv.vuVvVuvvvuvuv(2);
            }
            else {
                vuVvVuvvvuvuv.vuVvVuvvvuvuv(-1);
                vuuVuvvu.remove(vuVvVuvvvuvuv.vuVvVuvvvuvuv);
            }
            vuVvVuvvvuvuv.vVVuuvVuuV = false;
            vVVuuvVuuV.post(new Runnable() {
                @Override
                public void run() {
                    vVuuVuuuvVu.this.vVVVVvVvuVvvV(vuVvVuvvvuvuv);
                    if (vuVvVuvvvuvuv.VuVuvvVVvVVvv != null) {
                        vuVvVuvvvuvuv.VuVuvvVVvVVvv.vVVVVvVvuVvvV(vuVvVuvvvuvuv.vuVvVuvvvuvuv);
                    }
                }
            });
        }

        @Override
        public void vuVvVuvvvuvuv(float progress) {
            vuVvVuvvvuvuv.vuVvVuvvvuvuv(1);
            // The old value is read before the write, and the new value is read later on the main
            // thread, so it may already be higher. For example, going from 41.7 to 42.3 gives 41
            // and 42, and "42" is sent. Going from 42.3 to 42.8 sends nothing to the listener,
            // though observers are still notified.
            final int oldProgress = (int) vuVvVuvvvuvuv.vvVVvvuVvVuV;
            vuVvVuvvvuvuv.vvVVvvuVvVuV = progress;
            vVVuuvVuuV.post(new Runnable() {
                @Override
                public void run() {
                    vVuuVuuuvVu.this.vVVVVvVvuVvvV(vuVvVuvvvuvuv);
                    if (vuVvVuvvvuvuv.VuVuvvVVvVVvv != null) {
                        final int newProgress = (int) vuVvVuvvvuvuv.vvVVvvuVvVuV;
                        // The listener only hears about whole-percent changes.
                        if (newProgress != oldProgress) {
                            vuVvVuvvvuvuv.VuVuvvVVvVVvv.vuVvVuvvvuvuv(vuVvVuvvvuvuv.vuVvVuvvvuvuv, String.valueOf(newProgress));
                        }
                    }
                }
            });
        }
    }


    // Download callbacks: start, progress, completion (cached is true when an existing file was reused) and error.
    public interface vuuVuvvu {
        void vuVvVuvvvuvuv(String id);
        void vuVvVuvvvuvuv(String id, String progress);
        void vuVvVuvvvuvuv(String id, String path, boolean cached);
        void vVVVVvVvuVvvV(String id);
    }
}
