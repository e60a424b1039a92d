/*
 * Stores a subclass's data in a file as a marshalled Parcel: save writes writeExtra's header, the
 * int from getVersion, then writeData, and load unmarshalls the whole file, lets checkHeader
 * consume the header, reads the version and passes it to readData. With a backup file, save writes
 * there first and renames it over the target, falling back to a direct write, and the two-file
 * constructor restores the target from the backup when only the backup exists. Subclasses must
 * read fields in the same order they write them.
 */
package app.core;

import android.os.Parcel;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class PersistentConfig {

    public static final String TAG = "VuVuVvvVvuuv";

    /**
     * Guards the disk writes in save; load does not take it.
     */
    public final Object lock = new Object();
    public File file;
    public File backupFile;

    public PersistentConfig(File file) {
        this.file = file;
    }

    public void onReset() {

    }

    public abstract int getVersion();

    public abstract void readData(Parcel in, int version);

    /**
     * Default writes nothing, matching the default checkHeader that reads nothing; overriding one
     * requires overriding the other.
     */
    public void writeExtra(Parcel dest) {

    }

    public abstract void writeData(Parcel dest);

    public boolean checkHeader(Parcel in) {
        return true;
    }

    public final File getFile() {
        return file;
    }

    public void load() {
        Parcel in = Parcel.obtain();

        try {
            File file = getFile();

            // A missing file leaves the subclass's current fields untouched.
            if (!file.exists()) return;

            FileInputStream reader = new FileInputStream(file);
            // Length is cast to int and must be filled by one read call; a short read raises
            // IOException, caught below.
            int fileLen = (int) file.length();
            byte[] bytes = new byte[fileLen];
            int readSize = reader.read(bytes);
            reader.close();

            if (readSize != fileLen) {
                throw new IOException("Unable to read Persistence file.");
            }

            in.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the position at the end, so it is reset to read from the start.
            in.setDataPosition(0);
            if (!checkHeader(in)) {
                // Runs before the exception so the subclass can react to a rejected file; readData
                // is then never called.
                onReset();
                throw new IOException("Invalid persistence file.");
            }
            int version = in.readInt();
            readData(in, version);

        } catch (Exception e){
            // A file removed after the exists check is ignored silently; other failures are only
            // printed and load returns normally.
            if (!(e instanceof FileNotFoundException)){
                e.printStackTrace();
            }
        } finally {
            in.recycle();
        }


    }

    public PersistentConfig(File file, File backupFile) {
        this.file = file;
        this.backupFile = backupFile;
        // Recovers a save that wrote the backup but never renamed it; this constructor requires a
        // non-null backupFile.
        if (!file.exists() && this.backupFile.exists()) {
            this.backupFile.renameTo(this.file);
        }
    }

    public void save() {
        Parcel out = Parcel.obtain();
        try {
            writeExtra(out);
            out.writeInt(getVersion());
            writeData(out);
            byte[] toWrite = out.marshall();
            // Marshalling happens outside the lock; only the file writes are serialized.
            synchronized (lock) {
                if (backupFile != null) {
                    if (!writeAtomically(toWrite)) {
                        Logger.logWarning(TAG, "write config to disk with temp file failed.");
                        writeToFile(toWrite);
                    }
                } else {
                    writeToFile(toWrite);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.recycle();
        }


    }

    /**
     * Overwrites the target in place; sync flushes to storage before close, and errors are only
     * printed.
     */
    private void writeToFile(byte[] payload) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(payload);
            out.getFD().sync();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            closeQuietly(out);
        }
    }

    // writes to the temp file first, then renames it over the target file
    private boolean writeAtomically(byte[] payload) {
        FileOutputStream out = null;
        try{
            out = new FileOutputStream(backupFile);
            out.write(payload);
            out.getFD().sync();
            out.close();
            // renameTo reports failure by returning false rather than throwing, which makes save
            // fall back to writeToFile.
            return backupFile.renameTo(file);
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }
        return false;
    }

    /**
     * Null-tolerant close used in finally blocks; calling it after an explicit close has no
     * further effect on a FileOutputStream.
     */
    private void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            Logger.logError(TAG, "failed to close resource.", e);
        }
    }

}
