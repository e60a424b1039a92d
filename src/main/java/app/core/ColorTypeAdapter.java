/*
 * Reads a color from a Lottie JSON reader and returns it as an ARGB int. The reader may hold three
 * or four numbers, either loose or wrapped in an array, and alpha defaults to opaque.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

import android.graphics.Color;

import java.io.EOFException;

public class ColorTypeAdapter implements TypeAdapter<Integer> {

    public static final ColorTypeAdapter INSTANCE = new ColorTypeAdapter();

    @Override
    public Integer read(JsonReader reader, float multiplier) throws EOFException, IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) reader.beginArray();

        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = 1;
        // Alpha is read only when a fourth number follows the three color values.
        if (reader.peek() == JsonReader.Token.NUMBER) a = reader.nextDouble();

        if (isArray) reader.endArray();

        // 0..1 范围的分量换算为 0..255
        if ((r <= 1) && (g <= 1) && (b <= 1)) {
            r *= 0xff;
            g *= 0xff;
            b *= 0xff;
            if (a <= 1) a *= 0xff;
        }

        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

}
