package app.core;

import androidx.annotation.RequiresApi;

import androidx.annotation.NonNull;
import androidx.annotation.IntRange;
import androidx.annotation.FloatRange;
import androidx.annotation.RestrictTo;

import android.annotation.SuppressLint;
import android.location.GnssStatus;
import android.location.GpsStatus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * GPS 状态
 */
@SuppressWarnings("Deprecation")
public abstract class GpsStatusCompat {

    /**
     * EVENT_UNKNOWN has no platform counterpart. Zero is outside the four GpsStatus event codes
     * below, which run from 1 to 4.
     */
    @SuppressLint("InlinedApi")
    public static final int EVENT_UNKNOWN = 0;

    /**
     * Equivalent to {@link GpsStatus#GPS_EVENT_STARTED}
     */
    @SuppressLint("InlinedApi")
    public static final int EVENT_STARTED = GpsStatus.GPS_EVENT_STARTED;

    /**
     * Equivalent to {@link GpsStatus#GPS_EVENT_STOPPED}
     */
    @SuppressLint("InlinedApi")
    public static final int EVENT_STOPPED = GpsStatus.GPS_EVENT_STOPPED;

    /**
     * Equivalent to {@link GpsStatus#GPS_EVENT_FIRST_FIX}
     */
    @SuppressLint("InlinedApi")
    public static final int EVENT_FIRST_FIX = GpsStatus.GPS_EVENT_FIRST_FIX;

    /**
     * Equivalent to {@link GpsStatus#GPS_EVENT_SATELLITE_STATUS}
     */
    @SuppressLint("InlinedApi")
    public static final int EVENT_SATELLITE_STATUS = GpsStatus.GPS_EVENT_SATELLITE_STATUS;

    /**
     * EVENT_RESTARTED, EVENT_TIMEOUT and EVENT_ERROR have no GpsStatus equivalent. They continue
     * at 5, 6 and 7 so they never collide with the platform codes, and any new event must also
     * avoid those values.
     */
    @SuppressLint("InlinedApi")
    public static final int EVENT_RESTARTED = 5;

    @SuppressLint("InlinedApi")
    public static final int EVENT_TIMEOUT = 6;

    @SuppressLint("InlinedApi")
    public static final int EVENT_ERROR = 7;

    /**
     * Returns the number of satellites that are currently being tracked by the GPS provider, if no
     * satellites are in view, it returns 0.
     */
    @IntRange(from = 0)
    public abstract int getSatelliteCount();

    /**
     * Returns the Satellite Vehicle number for the tracked satellite at index.
     */
    @IntRange(from = 1, to = 200)
    public abstract int getSvid(@IntRange(from = 0) int index);

    /**
     * @return The type of constellation that the satellite is a part of, should be one of the
     * following: GPS, SBAS, GLONASS, QZSS(Quasi-Zenith Satellite System), BEIDOU, or GALILEO
     * @see android.location.GnssStatus#CONSTELLATION_BEIDOU
     * @see android.location.GnssStatus#CONSTELLATION_GLONASS
     * @see android.location.GnssStatus#CONSTELLATION_GPS
     * @see android.location.GnssStatus#CONSTELLATION_GALILEO
     * @see android.location.GnssStatus#CONSTELLATION_QZSS
     * @see android.location.GnssStatus#CONSTELLATION_SBAS
     */
    public abstract int getConstellationType(@IntRange(from = 0) int satelliteIndex);

    /**
     * Carrier frequency in Hz.
     */
    @FloatRange(from = 0)
    public abstract float getCarrierFrequencyHz(@IntRange(from = 0) int index);

    /**
     * Whether a carrier frequency is available for the satellite.
     */
    public abstract boolean hasCarrierFrequency(@IntRange(from = 0) int index);

    /**
     * Baseband carrier-to-noise density in dB-Hz.
     *
     * @param index the index of the satellite in question (0-based).
     */
    @FloatRange(from = 0.0, to = 63.0)
    public abstract float getBasebandCn0DbHz(@IntRange(from = 0) int index);

    /**
     * Azimuth of the satellite in degrees.
     */
    @FloatRange(from = 0, to = 360)
    public abstract float getAzimuthDegrees(@IntRange(from = 0) int index);

    /**
     * Elevation of the satellite in degrees.
     */
    @FloatRange(from = -90f, to = 90f)
    public abstract float getElevationDegrees(@IntRange(from = 0) int index);

    /**
     * Whether almanac data is available for the satellite.
     */
    public abstract boolean hasAlmanacData(@IntRange(from = 0) int index);

    /**
     * Whether the ephemeris flag is set for the satellite.
     */
    public abstract boolean hasEphemerisFlag(@IntRange(from = 0) int index);

    /**
     * Whether ephemeris data is available for the satellite.
     */
    public abstract boolean hasEphemerisData(@IntRange(from = 0) int index);

    /**
     * Signal strength measured in dB-Hz for the carrier in this channel. Higher = better signal.
     */
    @FloatRange(from = 0.0, to = 63.0)
    public abstract float getCn0DbHz(@IntRange(from = 0) int index);

    /**
     * @return whether the satellite was used in the latest position fix, see
     * {@link GnssStatus#usedInFix(int)}.
     */
    public abstract boolean usedInFix2(@IntRange(from = 0) int index);

    /**
     * 仅在库内部使用的源码级注解
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public @interface GpsLibraryMarker {
    }

    /**
     * GPS 状态回调
     */
    @GpsLibraryMarker
    public static abstract class GpsListener {

        /**
         * Called when the first fix is obtained.
         */
        public void onFirstFix(@IntRange(from = 0) int index) {
        }

        /**
         * Called when the satellite status changes.
         *
         * @param gpsStatusCompat the current GPS Status Object.
         */
        public void onSatelliteStatusChanged(@NonNull GpsStatusCompat gpsStatusCompat) {
        }

        /**
         * Called when GPS is started.
         */
        public void onStarted() {
        }

        /**
         * Called when GPS is stopped.
         */
        public void onStopped() {
        }
    }

    /**
     * Method for Generating a GpsStatusCompat Object from a GnssStatus
     */
    @RequiresApi(24)
    @NonNull
    public static GpsStatusCompat fromGnssStatus(@NonNull GnssStatus status) {
        // Requires API 24, where GnssStatus exists. Per-satellite accessors take a 0-based index
        // below getSatelliteCount(), while getSvid returns an ID in the 1 to 200 range.
        return new GnssSatelliteList(status);
    }

    /**
     * Method for Generating a GpsStatusCompat Object from a GpsStatus
     */
    @SuppressLint("ReferencesDeprecated")
    @NonNull
    public static GpsStatusCompat fromGpsStatus(@NonNull GpsStatus status) {
        // Used for the older, deprecated GpsStatus. Callers get the same abstract accessors
        // whichever platform status object was the source.
        return new vuvvvuVVV(status);
    }
}
