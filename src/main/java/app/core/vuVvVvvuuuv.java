/*
 * Picks a Glide transition for each loaded drawable by its data source. A memory-cache hit gets
 * the transition from VVuVvVvvVvvV. Any other load gets one cross-fade built from the configured
 * duration and flag, created on first need and then reused. The nested builder holds those two
 * values and creates the factory.
 */
package app.core;

import com.bumptech.glide.load.DataSource;

import android.graphics.drawable.Drawable;

// Gives no transition for memory-cache hits, else one shared cross-fade.
public class vuVvVvvuuuv implements vvvuvuvVuuu<Drawable> {
    public final int vuVvVuvvvuvuv;
    public final boolean vVVVVvVvuVvvV;
    public vuvuuuvvVuuVu vVvVvuuV;

    public vuVvVvvuuuv(int duration, boolean enabled) {
        this.vuVvVuvvvuvuv = duration;
        this.vVVVVvVvuVvvV = enabled;
    }

    @Override
    public vvuVVVvuvvV<Drawable> vuVvVuvvvuvuv(DataSource dataSource, boolean isFirstResource) {
        return dataSource == DataSource.MEMORY_CACHE ? VVuVvVvvVvvV.vuVvVuvvvuvuv() : vuVvVuvvvuvuv();
    }

    private vvuVVVvuvvV<Drawable> vuVvVuvvvuvuv() {
        // Created once and returned for every later load that is not from the memory cache.
        if (vVvVvuuV == null) {
            vVvVvuuV = new vuvuuuvvVuuVu(vuVvVuvvvuvuv, vVVVVvVvuVvvV);
        }
        return vVvVvuuV;
    }

    public static class vuVvVuvvvuvuv {
        /**
         * Default duration used by the constructor that takes no arguments.
         */
        public static final int vVvVvuuV = 300;

        public final int vuVvVuvvvuvuv;
        /**
         * Cross-fade flag; it stays false unless the setter is called.
         */
        public boolean vVVVVvVvuVvvV;

        public vuVvVuvvvuvuv() {
            this(vVvVvuuV);
        }


        public vuVvVuvvvuvuv(int duration) {
            this.vuVvVuvvvuvuv = duration;
        }

        public vuVvVuvvvuvuv vuVvVuvvvuvuv(boolean isCrossFadeEnabled) {
            this.vVVVVvVvuVvvV = isCrossFadeEnabled;
            return this;
        }

        public vuVvVvvuuuv vuVvVuvvvuvuv() {
            return new vuVvVvvuuuv(vuVvVuvvvuvuv, vVVVVvVvuVvvV);
        }

    }
}
