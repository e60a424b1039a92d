/*
 * Loads one background bitmap through a lazily created singleton. Two FutureTasks each run
 * loadBitmap and are submitted through VVvVuuVvVVVv.execute, and callers wait on a task for at
 * most five seconds. loadBitmap prefers a JPEG cached in the app's files directory and falls back
 * to the system wallpaper, blurred, when permission allows. Both paths queue a background job that
 * processes the wallpaper and rewrites the cache file, so a later load reads a refreshed image.
 * The bitmap field is written by whichever task runs and can be read at once through vVvVvuuV.
 */
package app.core;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.Nullable;

import com.valvatec.xspace.application.XspaceApplication;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class vvVvuvuuuVvVu {
    public final static String wallpaperFileName = "wallpaper_bg.jpg";
    public volatile boolean vuVvVuvvvuvuv;
    public Bitmap bitmap;
    public Context context;
    /**
     * Double-checked locking below needs this field volatile so another thread never sees a partly
     * built instance.
     */
    public static volatile vvVvuvuuuVvVu instance;

    public vvVvuvuuuVvVu() {
        context = vVVuVVvuv.getContext();
    }

    public static vvVvuvuuuVvVu VuVuvvVVvVVvv() {
        if (null == instance) {
            synchronized (vvVvuvuuuVvVu.class) {
                if (null == instance) {
                    instance = new vvVvuvuuuVvVu();
                }
            }
        }
        return instance;
    }

    /**
     * A FutureTask runs its callable at most once, so executing it again does nothing and get
     * keeps returning the first result.
     */
    public FutureTask<Bitmap> primaryTask = new FutureTask<>(new Callable<Bitmap>() {
        @Override
        public Bitmap call() {
            System.currentTimeMillis();
            Bitmap bitmap = loadBitmap();
            System.currentTimeMillis();
            return bitmap;
        }
    });

    /**
     * Same loader as primaryTask but a separate task, so it can be started and awaited on its own.
     */
    public FutureTask<Bitmap> secondaryTask = new FutureTask<>(new Callable<Bitmap>() {
        @Override
        public Bitmap call() {
            System.currentTimeMillis();
            Bitmap bitmap = loadBitmap();
            System.currentTimeMillis();
            return bitmap;
        }
    });

    private File getFilesDirectory() {
        return context.getFilesDir();
    }

    /** Prefers the cached wallpaper file and refreshes the cache from the system wallpaper in the background. */
    private Bitmap loadBitmap() {
        File file = new File(getFilesDirectory(), wallpaperFileName);
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            // A cache hit still schedules a refresh; null makes the background job read the system
            // wallpaper itself.
            processAndStore(null);
            // If decoding fails, for example on a corrupt file, control falls through to the
            // system wallpaper.
            if (null != bitmap) {
                this.bitmap = bitmap;
                vuVvVuvvvuvuv = true;
                return this.bitmap;
            }
        }

        Bitmap wallpaper = fetchSystemWallpaper();
        if (null != wallpaper) {
            this.bitmap = wallpaper;
            processAndStore(wallpaper);
        }

        // The flag is set even when both sources fail; then the earlier bitmap field value,
        // possibly null, is returned.
        vuVvVuvvvuvuv = true;
        return this.bitmap;
    }

    @Nullable
    private Bitmap fetchSystemWallpaper() {
        final WallpaperManager wm = WallpaperManager.getInstance(context);

        Bitmap bitmap = null;
        Drawable drawable = null;
        List isNeedSD = vVvuuvuuvuV.VVuVVuuvVuuV;
        String[] permissionStr = (String[]) isNeedSD.toArray(new
                String[isNeedSD.size()]);
        boolean isHasPermission = true;
        // The permission result only blocks the read on API 26 and later, so older devices call
        // getDrawable regardless.
        if (VuuvuuvuuuVV.isAtLeastAndroid11()) {
            isHasPermission = vvvvuvVuvuVVV.vuVvVuvvvuvuv();
        } else {
            isHasPermission = vVvuuvuuvuV.vuVvVuvvvuvuv(permissionStr);
        }
        if (!isHasPermission && Build.VERSION.SDK_INT >= 26) {
            return bitmap;
        }
        // A SecurityException leaves drawable null, and the method returns null.
        try {
            drawable = wm.getDrawable();
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        if (drawable != null) {
            bitmap = vuvVVVVVVV.drawableToBitmap(drawable);
            Bitmap blurred = vVuuvvuVuuu.blur(XspaceApplication.getAppContext(),
                    bitmap, 25f);
            // Falls back from the blurred copy to the unblurred bitmap, then to null.
            if (blurred != null) {
                return blurred;
            } else if (bitmap != null) {
                return bitmap;
            } else {
                return null;
            }
        }
        return null;
    }

    public void vVVuuvVuuV() {
        VVvVuuVvVVVv.execute(primaryTask);
    }

    public Bitmap vVvVvuuV() {
        return bitmap;
    }

    public Bitmap vuuVuvvu() {
        try {
            // Timeout, interruption or a failed load all yield null; after a timeout the task
            // keeps running and a later call can still get its result.
            return primaryTask.get(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean vvVVvvuVvVuV() {
        // Lets a caller check for a finished load before blocking in vuuVuvvu.
        return primaryTask.isDone();
    }

    public Bitmap vVVVVvVvuVvvV() {
        try {
            return secondaryTask.get(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void vuVvVuvvvuvuv() {
        VVvVuuVvVVVv.execute(secondaryTask);
    }

    private void processAndStore(final Bitmap bitmap) {
        VVvVuuVvVVVv.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor, so reading the wallpaper and writing the file stay off the
                // calling thread.
                Bitmap finalBitmap = bitmap == null ? fetchSystemWallpaper() : bitmap;
                if (null != finalBitmap) {
                    Bitmap finalNewBitmap = vuvVVVVVVV.processBitmap(finalBitmap);
                    saveToFile(finalNewBitmap);
                }
            }
        });
    }

    private void saveToFile(Bitmap bitmap) {
        File file = getFilesDirectory();
        // Writes only when the files directory exists, replacing wallpaper_bg.jpg as JPEG.
        if (null != file && file.exists()) {
            vuvVVVVVVV.saveBitmap(bitmap, file.getAbsolutePath(), wallpaperFileName,
                    Bitmap.CompressFormat.JPEG);
        }
    }
}
