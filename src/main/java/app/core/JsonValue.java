package app.core;

/**
 * A value of a parsed JSON-like text, kept as the chars it was read from.
 */
public class JsonValue {
    public static final int BASE_INDENT = 2;

    public final char[] content;

    public JsonValue(char[] content) {
        this.content = content;
    }

    /**
     * The text the value was read from, or "" for a value made in code.
     */
    public String getContent() {
        return content == null ? "" : new String(content);
    }

    public int intValue() {
        return Integer.parseInt(getContent());
    }

    public float getNumber() {
        return Float.parseFloat(getContent());
    }

    public String stringValue() {
        return getContent();
    }

    public void appendIndent(StringBuilder builder, int indent) {
        for (int i = 0; i < indent; i++) {
            builder.append(' ');
        }
    }

    public String toIndentedString(int indent, int ignoreFirstIndent) {
        StringBuilder builder = new StringBuilder();
        appendIndent(builder, indent);
        builder.append(getContent());
        return builder.toString();
    }

    @Override
    public String toString() {
        return getContent();
    }
}
