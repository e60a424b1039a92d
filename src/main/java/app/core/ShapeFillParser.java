/*
 * Reads the fields of one shape-fill JSON object from a reader already positioned inside it, and
 * builds a ShapeFill from them. Defaults fill in absent fields. selectName maps each known key to
 * its index in FIELD_NAMES, and the switch dispatches on that index.
 */
package app.core;

import android.graphics.Path;

import java.io.EOFException;
import java.util.Collections;

public class ShapeFillParser {

    /**
     * The switch cases depend on this order: "nm"=0, "c"=1, "o"=2, "fillEnabled"=3, "r"=4, "hd"=5.
     */
    public static final JsonReader.JsonReaderOptions FIELD_NAMES =
            JsonReader.JsonReaderOptions.of("nm", "c", "o", "fillEnabled", "r", "hd");

    public static ShapeFill parse(JsonReader reader, TaskResult composition) throws EOFException, JsonReadException {
        String name = null;
        IntegerCache opacity = null;
        IntKeyframeAnimator color = null;
        int fillType = 1;
        boolean hidden = false;
        boolean fillEnabled = false;

        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = ValueParser.parseColor(reader, composition);
                    break;
                case 2:
                    opacity = ValueParser.parseInteger(reader, composition);
                    break;
                case 4:
                    fillType = reader.nextInt();
                    break;
                case 3:
                    // 填充被启用
                    fillEnabled = reader.nextBoolean();
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                // Keys outside FIELD_NAMES are skipped together with their values, so parsing
                // continues at the next key.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // Without an "o" key, opacity becomes one keyframe at 100. Color stays null when "c" is
        // absent.
        if (opacity == null) {
            opacity = new IntegerCache(Collections.singletonList(new Keyframe<>(100)));
        }
        // An "r" value of 1, or no "r" key, gives WINDING. Any other number, such as 2, gives
        // EVEN_ODD.
        Path.FillType tmpFillType = fillType == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
        return new ShapeFill(name, fillEnabled, tmpFillType, color, opacity, hidden);
    }

}
