/*
 * Reads one Lottie merge-paths object from a JSON reader into a MergePaths. Each key is matched by
 * its index in a prebuilt options table.
 */
package app.core;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

import java.io.EOFException;

public class ResultParser {
    /**
     * The order here fixes the switch cases below: 0 is the name, 1 the mode id and 2 the hidden
     * flag.
     */
    public static final JsonReader.Options OPTION_KEYS =
            JsonReader.Options.of(
                    "nm",
                    "mm",
                    "hd"
            );

    public static MergePaths parse(JsonReader jsonReader) throws EOFException, IOException {
        String name = null;
        MergePaths.MergePathsMode parseResult = null;
        boolean hidden = false;
        // Reads only the remaining names of the current object. Opening and closing the object is
        // left to the caller.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(OPTION_KEYS)) {
                case 0:
                    name = jsonReader.nextString();
                    break;
                case 1:
                    // The mode is stored as an integer id and turned into an enum through forId.
                    parseResult = MergePaths.MergePathsMode.forId(jsonReader.nextInt());
                    break;
                case 2:
                    hidden = jsonReader.nextBoolean();
                    break;
                default:
                    // Unknown keys skip both the name and the value so the loop can go on. Keys
                    // that are missing leave the name null, the mode null and hidden false.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        return new MergePaths(name, parseResult, hidden);
    }


}
