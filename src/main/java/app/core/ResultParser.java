package app.core;

import java.io.EOFException;

public class ResultParser {
    public static final JsonReader.JsonReaderOptions OPTION_KEYS =
            JsonReader.JsonReaderOptions.of(
                    "nm",
                    "mm",
                    "hd"
            );

    public static ParseResult parse(JsonReader jsonReader) throws EOFException, JsonReadException {
        String name = null;
        ParseResult.TokenType parseResult = null;
        boolean hidden = false;
        while (jsonReader.hasNext()) {
            // select returns the index into OPTION_KEYS, so the case numbers must follow its
            // order: nm, mm, hd.
            switch (jsonReader.select(OPTION_KEYS)) {
                case 0:
                    name = jsonReader.nextString();
                    break;
                case 1:
                    parseResult = ParseResult.TokenType.forId(jsonReader.nextInt());
                    break;
                case 2:
                    hidden = jsonReader.nextBoolean();
                    break;
                default:
                    // Unknown keys skip both name and value, so the reader stays aligned on the
                    // next member.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        // Absent keys leave name and type null and hidden false.
        return new ParseResult(name, parseResult, hidden);
    }


}
