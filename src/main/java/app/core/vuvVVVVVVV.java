/*
 * Turns drawables into bitmaps, darkens bitmaps with a translucent black layer, and writes bitmaps
 * to files. The methods share no state and need no call order; processBitmap works on a copy, so
 * its input bitmap is left unchanged.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers for the home screen's wallpaper background.
 */
public final class vuvVVVVVVV {

    /** The wallpaper is dimmed by this much so that the icons and names stay readable. */
    public static final int DIM_ALPHA = 0x4D;

    private vuvVVVVVVV() {
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable that already holds a bitmap has it returned directly, with nothing
        // redrawn.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, so the floor of 1 keeps createBitmap
        // valid; a ColorDrawable becomes a 1×1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable paints only inside its bounds, so they must be set before draw.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * A dimmed copy of the bitmap.
     */
    public static Bitmap processBitmap(Bitmap bitmap) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // An alpha of 0x4D is 77 of 255, which lays about 30% black over every pixel.
        new Canvas(result).drawColor(Color.argb(DIM_ALPHA, 0, 0, 0));
        return result;
    }

    public static boolean saveBitmap(Bitmap bitmap, String dir, String fileName, Bitmap.CompressFormat format) {
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            // Quality 90 only affects lossy formats such as JPEG, and PNG ignores it.
            return bitmap.compress(format, 90, out);
        } catch (IOException e) {
            // A directory that is missing or can't be written makes this return false instead of
            // throwing.
            e.printStackTrace();
            return false;
        }
    }
}
