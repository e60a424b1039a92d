/*
 * Adapts a platform GnssStatus to the GpsStatusCompat accessors by forwarding each per-satellite
 * query, by index, to the wrapped status. Accessors for data added in later API levels check
 * Build.VERSION.SDK_INT first. Below the required level the getters throw
 * UnsupportedOperationException, while hasCarrierFrequency returns false, so callers should test
 * it before reading the carrier frequency.
 */
package app.core;

import android.location.GnssStatus;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.util.Preconditions;

/**
 * {@link GpsStatusCompat} over the platform's GnssStatus: each accessor asks the status for the
 * satellite at the index.
 */
@RequiresApi(24)
public class GnssSatelliteList extends GpsStatusCompat {
    public final GnssStatus status;

    public GnssSatelliteList(@NonNull GnssStatus status) {
        // checkNotNull throws NullPointerException for a null status, so every accessor can use
        // status without its own null check.
        this.status = Preconditions.checkNotNull(status);
    }

    @Override
    public int getSatelliteCount() {
        return status.getSatelliteCount();
    }

    @Override
    public int getSvid(int index) {
        return status.getSvid(index);
    }

    @Override
    public int getConstellationType(int satelliteIndex) {
        return status.getConstellationType(satelliteIndex);
    }

    @Override
    public float getCarrierFrequencyHz(int index) {
        if (Build.VERSION.SDK_INT >= 26) {
            return status.getCarrierFrequencyHz(index);
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasCarrierFrequency(int index) {
        // This short-circuits below API 26, so hasCarrierFrequencyHz is never called there, and it
        // returns false where getCarrierFrequencyHz would throw.
        return Build.VERSION.SDK_INT >= 26 && status.hasCarrierFrequencyHz(index);
    }

    @Override
    public float getBasebandCn0DbHz(int index) {
        if (Build.VERSION.SDK_INT >= 30) {
            // Below API 30 this throws rather than returning a placeholder value, so callers must
            // check the version or catch the exception.
            return status.getBasebandCn0DbHz(index);
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public float getAzimuthDegrees(int index) {
        return status.getAzimuthDegrees(index);
    }

    @Override
    public float getElevationDegrees(int index) {
        return status.getElevationDegrees(index);
    }

    @Override
    public boolean hasAlmanacData(int index) {
        return status.hasAlmanacData(index);
    }

    @Override
    public boolean hasEphemerisFlag(int index) {
        return Build.VERSION.SDK_INT >= 30 && status.hasBasebandCn0DbHz(index);
    }

    @Override
    public boolean hasEphemerisData(int index) {
        return status.hasEphemerisData(index);
    }

    @Override
    public float getCn0DbHz(int index) {
        return status.getCn0DbHz(index);
    }

    @Override
    public boolean usedInFix2(int index) {
        return status.usedInFix(index);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode both delegate to the wrapped status, so two wrappers over equal
        // statuses compare equal and hash alike.
        return o instanceof GnssSatelliteList && status.equals(((GnssSatelliteList) o).status);
    }

    @Override
    public int hashCode() {
        return status.hashCode();
    }
}
