/*
 * Adapts a legacy GpsStatus satellite set to the index-based GpsStatusCompat API. The satellites
 * can only be walked by iterator, so a cached iterator, its position and the current satellite are
 * shared under a lock on the wrapped status. That cursor moves forward to each requested index and
 * restarts when an earlier index is asked for. Per-satellite getters go through this lookup. On N
 * and later, each PRN is split into a constellation type and an id within it by the two static
 * helpers.
 */
package app.core;

import androidx.core.util.Preconditions;

import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.os.Build;

import java.util.Iterator;

/**
 * 定位的卫星列表
 *
 */
@VuuvvuVVVVv(VuuvvuVVVVv.vuVvVuvvvuvuv.LIBRARY)
public class vuvvvuVVV extends GpsStatusCompat {

    public static final int VvvuvuVVVVvVu = 0;
    public static final int VuuvuvvvVuuuV = 32;
    public static final int VuvuVvuVuvVuu = 24;
    public static final int VVuuuvuvuvu = 64;
    public static final int VuvuuvVVVvvuv = 35;
    public static final int VuuvuvuvVu = 64;
    public static final int VVvuVVVvVvvv = -87;
    public static final int vVVvuuvVvVuu = 33;
    public static final int vvuVuuvuuvVVv = 200;
    public static final int VvVVvuvVVVuV = 193;
    public static final int VvuvVuVVV = 200;

    /**
     * The wrapped status also serves as the lock for all cached cursor state, and equality and
     * hashing depend on it alone.
     */
    public final GpsStatus VuVuvuuuVuv;
    @VvVvuuuvvuvVu("mWrapped")
    public int vuuVuuVuu;
    @VvVvuuuvvuvVu("mWrapped")
    public Iterator<GpsSatellite> VVuVVuuvVuuV;
    @VvVvuuuvvuvVu("mWrapped")
    public int VuuvuuvVVuVVV;
    @VvVvuuuvvuvVu("mWrapped")
    public GpsSatellite vVvVuvvvVVv;

    public vuvvvuVVV(GpsStatus status) {
        this.VuVuvuuuVuv = Preconditions.checkNotNull(status);
        // -1 marks the satellite count as not yet computed.
        this.vuuVuuVuu = -1;
        this.VVuVVuuvVuuV = this.VuVuvuuuVuv.getSatellites().iterator();
        // -1 places the cursor before the first satellite, so looking up index 0 takes exactly one
        // step.
        this.VuuvuuvVVuVVV = -1;
        vVvVuvvvVVv = null;
    }

    /**
     * Converts a PRN into a satellite id within its constellation.
     */
    public static int VuuvuvvvVuuuV(int prn) {
        // For example, PRN 70 is type 3 and becomes 70 - 64 = 6, and PRN 40 is type 2 and becomes
        // 40 + 87 = 127. Types 1 and 4 and unmatched PRNs keep their value, so PRN 200 (type 4)
        // stays 200.
        switch (vVvVuvvvVVv(prn)) {
            case 5:
                return prn - 200;
            case 3:
                return prn - 64;
            case 2:
                return prn + 87;
            default:
                return prn;
        }
    }

    private GpsSatellite VvvuvuVVVVvVu(int index) {
        final GpsSatellite satellite;
        synchronized (VuVuvuuuVuv) {
            // The iterator only moves forward, so an index before the current position rebuilds it
            // from the start: asking for 2 after 5 walks 0, 1, 2 again.
            if (index < VuuvuuvVVuVVV) {
                VVuVVuuvVuuV = VuVuvuuuVuv.getSatellites().iterator();
                VuuvuuvVVuVVV = -1;
            }
            // Steps until the position reaches the index. Running past the end leaves the current
            // satellite null, so an out-of-range index makes checkNotNull throw
            // NullPointerException below.
            while (VuuvuuvVVuVVV < index) {
                VuuvuuvVVuVVV++;
                if (!VVuVVuuvVuuV.hasNext()) {
                    vVvVuvvvVVv = null;
                    break;
                }
                vVvVuvvvVVv = VVuVVuuvVuuV.next();
            }
            satellite = vVvVuvvvVVv;
        }
        return Preconditions.checkNotNull(satellite);
    }

    @Override
    public boolean hasEphemerisData(int satelliteIndex) {
        return VvvuvuVVVVvVu(satelliteIndex).hasEphemeris();
    }

    @Override
    public boolean hasAlmanacData(int satelliteIndex) {
        return VvvuvuVVVVvVu(satelliteIndex).hasAlmanac();
    }

    @Override
    public boolean usedInFix2(int satelliteIndex) {
        return VvvuvuVVVVvVu(satelliteIndex).usedInFix();
    }

    @Override
    public boolean hasCarrierFrequency(int satelliteIndex) {
        // The legacy satellite carries no carrier frequency, so this is always false and
        // getCarrierFrequencyHz throws instead of answering.
        return false;
    }

    @Override
    public boolean hasEphemerisFlag(int satelliteIndex) {
        return false;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof vuvvvuVVV)) {
            return false;
        }
        vuvvvuVVV other = (vuvvvuVVV) that;
        return this.VuVuvuuuVuv.equals(other.VuVuvuuuVuv);
    }

    @Override
    public int hashCode() {
        return this.VuVuvuuuVuv.hashCode();
    }

    @Override
    public float getCarrierFrequencyHz(int satelliteIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getElevationDegrees(int satelliteIndex) {
        return VvvuvuVVVVvVu(satelliteIndex).getElevation();
    }

    @Override
    public float getBasebandCn0DbHz(int satelliteIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSatelliteCount() {
        synchronized (VuVuvuuuVuv) {
            // Counting starts from -1, and the extra increment after the loop gives the true size:
            // three satellites give -1 + 3 + 1 = 3. The value is computed once and cached.
            if (vuuVuuVuu == -1) {
                for (GpsSatellite satellite : VuVuvuuuVuv.getSatellites()) {
                    vuuVuuVuu++;
                }
                vuuVuuVuu++;
            }
            return vuuVuuVuu;
        }
    }

    @Override
    public float getCn0DbHz(int satelliteIndex) {
        return VvvuvuVVVVvVu(satelliteIndex).getSnr();
    }

    @Override
    public int getSvid(int satelliteIndex) {
         // Before N, constellations are not separated: the raw PRN is the id and the type is
         // always 1.
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return VvvuvuVVVVvVu(satelliteIndex).getPrn();
        } else {
            return VuuvuvvvVuuuV(VvvuvuVVVVvVu(satelliteIndex).getPrn());
        }
    }

    @Override
    public int getConstellationType(int satelliteIndex) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return 1;
        } else {
            return vVvVuvvvVVv(VvvuvuVVVVvVu(satelliteIndex).getPrn());
        }
    }

    @Override
    public float getAzimuthDegrees(int satelliteIndex) {
        return VvvuvuVVVVvVu(satelliteIndex).getAzimuth();
    }

    /**
     * Maps a PRN to its constellation type, 0 if it belongs to none.
     */
    public static int vVvVuvvvVVv(int prn) {
        // 1–32 gives 1, 33–64 gives 2, 65–88 gives 3, 193–200 gives 4 and 201–235 gives 5.
        // Everything else, including 0, negatives, 89–192 and anything above 235, gives 0; for
        // example, PRN 200 is type 4 and 201 is type 5.
        if (prn > 0 && prn <= 32) {
            return 1;
        }
        if (prn >= 33 && prn <= 64) {
            return 2;
        }
        if (prn > 64 && prn <= 88) {
            return 3;
        }
        if (prn > 200 && prn <= 235) {
            return 5;
        }
        if (prn >= 193 && prn <= 200) {
            return 4;
        }
        return 0;
    }
}
