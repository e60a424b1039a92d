/*
 * Returns a square icon bitmap for a package name. A live cached entry is served from a shared
 * cache; otherwise the icon is loaded from the package manager, scaled to 50 dp, copied and
 * stored. One instance is created lazily from settings that the static initializer fixes, and
 * those settings give the worker pool size and the cache capacity. An empty name, a missing icon
 * or a failure gives a shared fallback bitmap decoded from a drawable resource. Only the lookup
 * method locks on the cache object.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;

import com.valvatec.xspace.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Loads application icons, scales them and keeps them in a memory cache.
public class vuVvVuvvuVvu {
    /**
     * Settings read by the singleton's constructor; the static initializer fills them before any
     * instance can exist.
     */
    public static vuVvVuvvvuvuv vuvVVvvVVv;
    /**
     * Created on the first call of the synchronized getter below.
     */
    public static vuVvVuvvuVvu VuVuvvVVvVVvv;
    /**
     * Fallback icon shared by all instances, decoded on demand and decoded again once recycled.
     */
    public static Bitmap vVVuuvVuuV;
    /**
     * Replaced in the constructor by a fixed pool sized from the settings thread count.
     */
    public ExecutorService vuVvVuvvvuvuv_3 = Executors.newSingleThreadExecutor();
    public Object vuuVuvvu = new Object();
    public final SparseArray<String> vvVVvvuVvVuV = new SparseArray<>();
    /**
     * Bitmap cache keyed by package name, built with the configured size; recycled entries are
     * dropped on lookup.
     */
    public VvuvVuvuuvvVu<String, Bitmap> vVVVVvVvuVvvV;
    /**
     * Context from which resources and the package manager are taken.
     */
    public Context vVvVvuuV;

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized vuVvVuvvuVvu vVVVVvVvuVvvV() {
        if (VuVuvvVVvVVvv == null) {
            VuVuvvVVvVVvv = new vuVvVuvvuVvu(vuvVVvvVVv);
        }
        return VuVuvvVVvVVvv;
    }

    /**
     * Each axis scales on its own, so aspect ratio is not kept: a 192x144 source sized to 150x150
     * gets factors 0.78125 and about 1.0417. The last argument turns filtering off.
     */
    public static Bitmap vuVvVuvvvuvuv(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = ((float) w) / width;
        float scaleHeight = ((float) h) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        return resizedBitmap;
    }

    // One worker thread and a cache of a twentieth of the maximum heap.
    static {
        vuvVVvvVVv = new vuVvVuvvvuvuv();
        vuVvVuvvvuvuv.vuVvVuvvvuvuv(vuvVVvvVVv, 1);
        // maxMemory is in bytes, so a 256 MiB heap gives 268435456 / 20 = 13421772, narrowed to
        // int by the cast.
        vuVvVuvvvuvuv.vVVVVvVvuVvvV(vuvVVvvVVv, (int) (Runtime.getRuntime().maxMemory() / 20L));
    }

    public Bitmap vuVvVuvvvuvuv() {
        // Decodes again when the bitmap is missing or recycled, so this path does not hand out a
        // recycled bitmap.
        if (vVVuuvVuuV == null || vVVuuvVuuV.isRecycled()) {
            vVVuuvVuuV = BitmapFactory.decodeResource(this.vVvVvuuV.getResources(), R.drawable.icon_nc_private_msg);
        }
        return vVVuuvVuuV;
    }

    /**
     * Field initializers run before these assignments, and the static settings are already set by
     * then.
     */
    public vuVvVuvvuVvu(vuVvVuvvvuvuv settings) {
        this.vuVvVuvvvuvuv_3 = Executors.newFixedThreadPool(vuVvVuvvvuvuv.vuVvVuvvvuvuv(settings));
        this.vVVVVvVvuVvvV = new vVuuVvVuVvvv(vuVvVuvvvuvuv.vVVVVvVvuVvvV(settings));
        this.vVvVvuuV = vVVuVVvuv.vVVVVvVvuVvvV();
        // Must come after the context is assigned, because decoding the fallback reads resources
        // through it.
        vuVvVuvvvuvuv();
    }

    public Bitmap vuVvVuvvvuvuv(String packageName) {
        // Locking on the cache object makes this check-and-remove atomic against other lookups.
        synchronized (this.vVVVVvVvuVvvV) {
            if (TextUtils.isEmpty(packageName)) {
                return null;
            }
            Bitmap v = this.vVVVVvVvuVvvV.get(packageName);
            // A recycled bitmap can't be drawn, so its entry is evicted and the call reports a
            // miss.
            if (v != null && v.isRecycled()) {
                this.vVVVVvVvuVvvV.remove(packageName);
                v = null;
            }
            return v;
        }
    }

    /**
     * Order of outcomes: an empty name gives the fallback, and a live cached bitmap is returned as
     * is. Otherwise the icon is loaded, scaled, copied and cached, and a null icon or any failure
     * gives the fallback.
     */
    public Bitmap vVVVVvVvuVvvV(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return this.vuVvVuvvvuvuv();
        }
        Bitmap iv = this.vuVvVuvvvuvuv(packageName);
        if (iv != null) {
            return iv;
        }
        try {
            Bitmap icon;
            // From Android O an icon may be adaptive rather than a bitmap drawable, so the helper
            // handles both. Before O the icon is cast directly, and a non-bitmap drawable throws
            // ClassCastException, which is caught below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                icon = this.vuVvVuvvvuvuv(this.vVvVvuuV.getPackageManager(), packageName);
            } else {
                icon = ((BitmapDrawable) this.vVvVvuuV.getPackageManager().getApplicationIcon(packageName)).getBitmap();
            }
            // The O helper returns null for drawables that are neither bitmap nor adaptive.
            if (icon == null) {
                return this.vuVvVuvvvuvuv();
            }
            // Pixel side for 50 dp: 150 at density 3.0, and 131.25 truncated to 131 at density
            // 2.625.
            int w = vuVvVuvvvuvuv(this.vVvVvuuV, 50.0f);
            Bitmap resizedIconBitmap = vuVvVuvvvuvuv(icon, w, w);
            if (resizedIconBitmap != null && !resizedIconBitmap.isRecycled()) {
                // With an identity scale, createBitmap can return the source itself, so this
                // immutable copy keeps the cache from holding the package manager's bitmap.
                iv = resizedIconBitmap.copy(resizedIconBitmap.getConfig(), false);
            }
            if (iv != null && !iv.isRecycled()) {
                this.vVVVVvVvuVvvV.put(packageName, iv);
                return iv;
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            // After an out-of-memory error a collection is requested and nothing is cached; the
            // fallback is returned.
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (ExceptionInInitializerError e) {
            e.printStackTrace();
        }
        return this.vuVvVuvvvuvuv();
    }

    /**
     * Unlike the package-name loader, this caches the icon at full size with no scaling or copy. A
     * non-bitmap icon throws ClassCastException, which is caught and gives the fallback.
     */
    private Bitmap vuVvVuvvvuvuv(Context context, ApplicationInfo application) {
        try {
            PackageManager pm = context.getPackageManager();
            Bitmap iv = ((BitmapDrawable) application.loadIcon(pm)).getBitmap();
            if (iv != null && !iv.isRecycled()) {
                this.vVVVVvVvuVvvV.put(application.packageName, iv);
                return iv;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.vuVvVuvvvuvuv();
    }

    // Adaptive icons are flattened by drawing background and foreground into one bitmap.
    @VuuuuvVuVuV(api = Build.VERSION_CODES.O)
    public Bitmap vuVvVuvvvuvuv(PackageManager pm, String pkg) {
        try {
            Drawable drawable = pm.getApplicationIcon(pkg);
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable instanceof AdaptiveIconDrawable) {
                AdaptiveIconDrawable adaptiveIconDrawable = (AdaptiveIconDrawable) drawable;
                Drawable[] layers = new Drawable[2];
                // Background sits at index 0 and foreground at index 1, so the foreground is drawn
                // over it.
                layers[0] = adaptiveIconDrawable.getBackground();
                layers[1] = adaptiveIconDrawable.getForeground();
                LayerDrawable layerDrawable = new LayerDrawable(layers);
                // The bitmap takes the layers' intrinsic size. A size that is not positive makes
                // createBitmap throw IllegalArgumentException, which is caught so that null is
                // returned.
                int w = layerDrawable.getIntrinsicWidth();
                int h = layerDrawable.getIntrinsicHeight();
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                layerDrawable.draw(canvas);
                return bitmap;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null for any other drawable type or on failure, and the caller then uses the fallback.
        return null;
    }

    public static int vuVvVuvvvuvuv(Context context, float dp) {
        // The cast truncates toward zero rather than rounding.
        return (int) vuVvVuvvvuvuv(context, TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    // Only dp values are converted; any other unit gives 0.
    public static float vuVvVuvvvuvuv(Context context, int unit, float size, DisplayMetrics res) {
        if (unit != TypedValue.COMPLEX_UNIT_DIP) {
            return 0;
        }
        return TypedValue.applyDimension(unit, size, res);
    }

    // Thread count and cache size used when the cache is created.
    public static class vuVvVuvvvuvuv {

        /**
         * Cache capacity passed to the cache constructor; the static initializer sets it to a
         * twentieth of the maximum heap.
         */
        public int vVVVVvVvuVvvV;

        /**
         * Size of the fixed worker pool; the static initializer sets it to 1.
         */
        public int vuVvVuvvvuvuv;

        public static int vVVVVvVvuVvvV(vuVvVuvvvuvuv settings) {
            return settings.vVVVVvVvuVvvV;
        }

        public static int vuVvVuvvvuvuv(vuVvVuvvvuvuv settings) {
            return settings.vuVvVuvvvuvuv;
        }

        /**
         * Each setter returns the value it stored.
         */
        public static int vVVVVvVvuVvvV(vuVvVuvvvuvuv settings, int cacheSize) {
            settings.vVVVVvVvuVvvV = cacheSize;
            return cacheSize;
        }

        public static int vuVvVuvvvuvuv(vuVvVuvvvuvuv settings, int threadCount) {
            settings.vuVvVuvvvuvuv = threadCount;
            return threadCount;
        }

    }
}
