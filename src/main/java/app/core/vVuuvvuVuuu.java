/*
 * Shrinks the image so its longer side is at most MAX_SIDE and copies its pixels into an int
 * array. boxBlur then runs twice through a second buffer: the horizontal pass writes into pass,
 * and the vertical pass writes back into pixels, which becomes the result. The returned bitmap has
 * the shrunk size, not the input size.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap with a box blur, run horizontally and then vertically; the image is shrunk
 * first, so large wallpapers stay quick.
 */
public final class vVuuvvuVuuu {

    public static final int MAX_SIDE = 360;

    private vVuuvvuVuuu() {
    }

    /**
     * A blurred copy; radius is in pixels of the shrunk image, at most 25. Null for a null bitmap.
     */
    public static Bitmap blur(Context context, Bitmap bitmap, float radius) {
        if (bitmap == null) {
            return null;
        }
        // Example: a 1080x1920 bitmap gives scale 360/1920 = 0.1875 and a size of 203x360. A
        // bitmap already within 360 keeps scale 1.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // Rounded and clamped to 1..25, so 0.2 becomes 1 and 40 becomes 25.
        int r = Math.max(1, Math.min(25, Math.round(radius)));
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] pass = new int[pixels.length];
        boxBlur(pixels, pass, width, height, r, true);
        boxBlur(pass, pixels, width, height, r, false);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static void boxBlur(int[] in, int[] out, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, count = 0;
                // The window is clipped at the edges and count holds its real size, so edge pixels
                // average fewer neighbours. Example: r 2 at i 0 spans k 0..2, so count is 3.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = horizontal ? in[line * width + k] : in[k * width + line];
                    // The unsigned shift reads alpha as 0..255, and the other channels are masked
                    // to one byte.
                    a += p >>> 24;
                    red += (p >> 16) & 0xFF;
                    green += (p >> 8) & 0xFF;
                    blue += p & 0xFF;
                    count++;
                }
                int index = horizontal ? line * width + i : i * width + line;
                // Each mean is truncated and at most 255, so the packed channels never overlap.
                out[index] = ((a / count) << 24) | ((red / count) << 16) | ((green / count) << 8) | (blue / count);
            }
        }
    }
}
