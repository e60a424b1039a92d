/*
 * Parses a gradient from a flat list of numbers read from reader, either bare or inside an array.
 * Each color stop takes four values: position, red, green and blue, each from 0 to 1. Any values
 * after colorCount*4 are opacity stops, and their interpolated alpha is written into the finished
 * colors.
 */
package app.core;

import android.graphics.Color;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

public class VuuvuuVuuuV implements vVVuVuVuvvV<VvVuVuuvvuvV> {
    public int colorCount;

    public VuuvuuVuuuV(int colorCount) {
        this.colorCount = colorCount;
    }

    @Override
    public VvVuVuuvvuvV vuVvVuvvvuvuv(VvvuvuVuVVvuv reader, float scale) throws EOFException, VvVuuvVVVuu {
        List<Float> array = new ArrayList<>();

        boolean isArray = reader.peek() == VvvuvuVuVVvuv.vVVVVvVvuVvvV.BEGIN_ARRAY;

        if (isArray) {
            reader.vuVvVuvvvuvuv();
        }
        while (reader.vvuVuuuVvvu()) {
            array.add((float) reader.vVVVvuVVuu());
        }
        if (isArray) {
            reader.vuuVuuVuu();
        }
        // A count of -1 means the count comes from the data, so 12 values give 3 stops. The
        // derived count stays in the field, so later calls on this instance reuse it.
        if (colorCount == -1) {
            colorCount = array.size() / 4;
        }

        float[] positions = new float[colorCount];
        int[] colors = new int[colorCount];
        int r = 0;
        int g = 0;
        int b = 0;
        // Color values are scaled by 255 and truncated, so 0.5 becomes 127. Red and green are held
        // until the blue value completes the stop with full alpha.
        for (int i = 0; i < colorCount * 4; i++) {
            int colorIndex = i / 4;
            double value = array.get(i);
            switch (i % 4) {
                case 0:
                    positions[colorIndex] = (float) value;
                    break;
                case 1:
                    r = (int) (value * 255);
                    break;
                case 2:
                    g = (int) (value * 255);
                    break;
                case 3:
                    b = (int) (value * 255);
                    colors[colorIndex] = Color.argb(255, r, g, b);
                    break;
            }
        }
        VvVuVuuvvuvV gradientColor = new VvVuVuuvvuvV(positions, colors);
        applyStopPositions(gradientColor, array);
        return gradientColor;
    }

    // Values after the color stops are (position, opacity) pairs applied as alpha.
    private void applyStopPositions(VvVuVuuvvuvV gradientColor, List<Float> array) {
        int startingIndex = colorCount * 4;
        if (array.size() <= startingIndex) {
            return;
        }
        // Opacity values come in (position, opacity) pairs. startingIndex is a multiple of 4 and
        // so even, which lets the parity of the absolute index pick which half of a pair a value
        // is.
        int opacityStops = (array.size() - startingIndex) / 2;
        double[] opacityPositions = new double[opacityStops];
        double[] opacities = new double[opacityStops];
        int opacityIndex = 0;
        for (int i = startingIndex; i < array.size(); i++) {
            if (i % 2 == 0) {
                opacityPositions[opacityIndex] = array.get(i);
            } else {
                opacities[opacityIndex] = array.get(i);
                opacityIndex++;
            }
        }
        for (int i = 0; i < gradientColor.vVvVvuuV(); i++) {
            int color = gradientColor.vuVvVuvvvuvuv()[i];
            double position = gradientColor.vVVVVvVvuVvvV()[i];
            int alpha = interpolateChannel(position, opacityPositions, opacities);
            gradientColor.vuVvVuvvvuvuv()[i] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
        }
    }

    @VVvVuvuuvuVu(
            from = 0L,
            to = 255L
    )
    private int interpolateChannel(double position, double[] opacityPositions, double[] opacities) {
        // Finds the first opacity position at or past the given position and blends that pair's
        // opacities by the ratio. For opacity positions 0, 0.5 and 1 and a position of 0.3, it
        // picks i=1 with a ratio of 0.6. Past the last position, or with only one stop, the last
        // opacity is used.
        for (int i = 1; i < opacityPositions.length; i++) {
            double x0 = opacityPositions[i - 1];
            double x1 = opacityPositions[i];
            if (opacityPositions[i] >= position) {
                double factor =
                        vVvuVvvVv.vuVvVuvvvuvuv((position - x0) / (x1 - x0), 0, 1);
                double y0 = opacities[i - 1];
                double y1 = opacities[i];
                double value =
                        vVvuVvvVv.vVVVVvVvuVvvV(y0, y1, factor);
                return (int) (value * 255);
            }
        }
        return (int) (opacities[opacities.length - 1] * 255);
    }
}
