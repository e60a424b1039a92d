package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class vVvvuvvvVVVuv extends BitmapTransformation {
  /**
   * This text goes into the cache-key digest, so changing it changes every key.
   */
  public static final String ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners";

  public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);
  public final int roundingRadius;

  public vVvvuvvvVVVuv(int roundingRadius) {
    Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
    this.roundingRadius = roundingRadius;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof vVvvuvvvVVVuv) {
      vVvvuvvvVVVuv other = (vVvvuvvvVVVuv) o;
      // Equality looks only at the radius, matching hashCode and the digest, so equal instances
      // share a cache key.
      return roundingRadius == other.roundingRadius;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(-569625254, Util.hashCode(roundingRadius));
  }

  @Override
  public Bitmap transform(
      @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);

    // ByteBuffer is big-endian by default, so a radius of 16 becomes the bytes 00 00 00 10.
    byte[] radiusData = ByteBuffer.allocate(4).putInt(roundingRadius).array();
    messageDigest.update(radiusData);
  }
}
