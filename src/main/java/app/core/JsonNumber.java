/*
 * Number node of a JSON value tree that parses its text lazily. The float stays NaN until
 * getNumber or intValue first reads it, then holds the parsed result. stringValue and
 * toIndentedString print whole values without a decimal part.
 */
package app.core;

public class JsonNumber extends JsonValue {
    /**
     * NaN means "not parsed yet", so reads fall back to the character content.
     */
    public float number = Float.NaN;

    public JsonNumber(char[] buffer) {
        super(buffer);
    }

    public JsonNumber(float number) {
        super(null);
        this.number = number;
    }

    public boolean isInteger() {
        float value = getNumber();
        return value == ((int) value);
    }

    @Override
    public int intValue() {
        if (Float.isNaN(number)) {
            // Integer.parseInt rejects text such as "2.5" with NumberFormatException, so read
            // getNumber first when the content may be fractional.
            number = Integer.parseInt(getContent());
        }
        return (int) number;
    }


    @Override
    public String stringValue() {
        float value = getNumber();
        int i = (int) value;
        // For example, 3.0 prints as "3" and 3.5 prints as "3.5".
        if (i == value) {
            return Integer.toString(i);
        }
        return value + "";
    }


    @Override
    public float getNumber() {
        if (Float.isNaN(number)) {
            number = Float.parseFloat(getContent());
        }
        return number;
    }

    public void setNumber(float value) {
        number = value;
    }

    public static JsonValue create(char[] content) {
        return new JsonNumber(content);
    }

    @Override
    public String toIndentedString(int times, int ignoreFirstIndent) {
        StringBuilder builder = new StringBuilder();
        appendIndent(builder, times);
        float value = getNumber();
        if (value == ((int) value)) {
            builder.append((int) value);
        } else {
            builder.append(value);
        }
        return builder.toString();
    }
}
