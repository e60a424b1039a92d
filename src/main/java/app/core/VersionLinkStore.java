/*
 * Keeps a list of PersonName records, each built from a timestamp, a key and a version string, and
 * stores it as Gson JSON in a file in the application's files directory. Reads use the cached list
 * when it is non-empty and otherwise call loadLinks, which falls back to a single "install" record
 * when an existing file gives nothing. The write lock guards loading and saving, and addAndSave
 * appends one record and then rewrites the file.
 */
package app.core;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvatec.xspace.application.XspaceApplication;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class VersionLinkStore {

    public static final Gson gson = new Gson();

    /**
     * Replaced as a whole by loadLinks and addInstallLink, and appended to by addToLinks. It
     * starts empty, which is what makes the first read load from the file.
     */
    @NonNull2
    public List<PersonName> links = new CopyOnWriteArrayList<>();

    @NonNull2
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    @NonNull2
    public final ListenerList listeners = new ListenerList();

    public static final String TAG = "VersionLinkProxy";

    /**
     * Drops whatever list exists and leaves exactly one fresh record keyed "install".
     */
    private void addInstallLink() {
        PersonName person = this.createLink("install");
        this.links = new ArrayList<>();
        this.links.add(person);
    }

    private String getVersion() {
        // Yields "1.0.1_1": the fixed name and the integer 1 joined by an underscore.
        return String.format("%s_%s", "1.0.1", Integer.valueOf(1));
    }

    @AppGroupsApi
    private void loadLinks() {
        try {
            this.lock.writeLock().lock();
            File file = new File(XspaceApplication.getInstance().getFilesDir(), "app_version_link.file");
            if (this.ensureFileExists(file)) {
                String value = vuVuvVvuuVVv.readFile(file); // 从文本读取
                // 如果文本中有内容，则反序列化
                if (!TextUtils.isEmpty(value)) {
                    // TypeToken passes Gson the generic element type that erasure would otherwise
                    // hide.
                    this.links = (List<PersonName>) gson.fromJson(value, new TypeToken<List<PersonName>>() {
                    }.getType());
                }
                // Runs even when the file was blank, so an empty file or one holding an empty
                // array ends with the single install record.
                this.ensureDefaults(value, this.links);
            }
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    private void ensureDefaults(String value, List<PersonName> links) {
        if (TextUtils.isEmpty(value) || !CollectionUtils.isNotEmpty(links)) {
            this.addInstallLink();
        }
    }

    /**
     * Returns whether the file existed before this call, so a file created here gives false and
     * loadLinks then skips both reading and defaults. Creation failures are only printed.
     */
    private boolean ensureFileExists(File file) {
        boolean exists = file.exists();
        if (!exists) {
            new File(file.getParent()).mkdirs();
            try {
                file.createNewFile();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return exists;
    }

    public void save() {
        try {
            this.lock.writeLock().lock();
            String links = gson.toJson(this.links);
            File file = new File(XspaceApplication.getInstance().getFilesDir(), "app_version_link.file");
            this.ensureFileExists(file);
            vuVuvVvuuVVv.writeFile(links, file);
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    public void addAndSave(@NonNull2 PersonName person) {
        this.requestLinksAsync(new LinkCallbacks.LoadListener() {
            @Override
            public void onLoaded(@NonNull2 List<PersonName> links) {
                // The write lock is reentrant, so save can take it again on this same thread while
                // it is held here.
                VersionLinkStore.this.lock.writeLock().lock();
                try {
                    VersionLinkStore.this.addToLinks(person);
                    VersionLinkStore.this.save();
                } finally {
                    VersionLinkStore.this.lock.writeLock().unlock();
                }
            }

            @Override
            public void onError(int errorCode) {

            }
        });
    }

    public PersonName createLink(@LinkCallbacks.LinkName @NonNull2 String key) {
        String time = this.currentTimestamp();
        String version = this.getVersion();
        return new PersonName(time, key, version);
    }

    @AppGroupsApi
    public String getLinksString() {
        String value;
        List<PersonName> links = this.links;
        // Uses the cached list when it is non-empty; otherwise loads synchronously on the calling
        // thread.
        if (CollectionUtils.isNotEmpty(links)) {
            value = this.joinLinks(links);
        } else {
            this.loadLinks();
            value = this.joinLinks(this.links);
        }
        return value;
    }

    private void addToLinks(@NonNull2 PersonName person) {
        this.links.add(person);
    }

    public void requestLinks(@NonNull2 LinkCallbacks.Callback callback) {
        this.requestLinksAsync(new LinkCallbacks.LoadListener() {
            @Override
            public void onLoaded(@NonNull2 List<PersonName> links) {
                callback.onResult(VersionLinkStore.this.joinLinks(links));
            }

            @Override
            public void onError(int errorCode) {
                callback.onError(errorCode);
                // After the failure is passed on, listeners also receive the fixed code -2.
                VersionLinkStore.this.listeners.notifyError(-2);
            }
        });
    }

    /**
     * Joins the toString values of non-null entries with newlines: entries A and B give A, a
     * newline, then B; a single entry gives just its text; an empty list gives an empty string.
     */
    private String joinLinks(@NonNull2 List<PersonName> links) {
        StringBuilder builder = new StringBuilder();
        int size = links.size();
        for (int index = 0; index < size; ++index) {
            PersonName link = links.get(index);
            if (link != null) {
                builder.append(link.toString());
                if (size > 1 && index != size - 1) {
                    builder.append("\n");
                }
            }
        }
        return builder.toString();
    }

    /**
     * With entries cached, the listener runs synchronously on the caller's thread; otherwise it
     * runs later on the background thread, after loadLinks.
     */
    public void requestLinksAsync(@NonNull2 final LinkCallbacks.LoadListener listener) {
        if (CollectionUtils.isNotEmpty(links)) {
            listener.onLoaded(links);
        } else {
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    VersionLinkStore.this.loadLinks();
                    int code = links.size();
                    if (null != listener) {
                        listener.onLoaded(links);
                    }
                }
            });
        }
    }

    private String currentTimestamp() {
        // Formats the current time to the second, using the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = format.format(System.currentTimeMillis());
        return time;
    }

}
