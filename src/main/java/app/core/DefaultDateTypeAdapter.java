/*
 * Gson adapter that converts dates to and from JSON strings. write formats only with the
 * default-locale format. read tries that same format first and falls back to the US-locale one,
 * then rewraps the parsed Date as a Timestamp or java.sql.Date when that is the configured type.
 * Both formats are shared mutable objects, so every use of either one is guarded by the lock on
 * format.
 */
package app.core;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes and reads a date type (java.util.Date, java.sql.Timestamp or java.sql.Date) as text in
 * one format: a pattern, or a date and time style. Reading also takes the US English form of the
 * style.
 */
public final class DefaultDateTypeAdapter extends TypeAdapter {
    private final Class<? extends Date> dateType;
    private final DateFormat format;
    private final DateFormat usFormat;

    public DefaultDateTypeAdapter(Class<? extends Date> dateType, String datePattern) {
        this(dateType, new SimpleDateFormat(datePattern, Locale.US), new SimpleDateFormat(datePattern));
    }

    public DefaultDateTypeAdapter(Class<? extends Date> dateType, int dateStyle, int timeStyle) {
        this(dateType, DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US),
                DateFormat.getDateTimeInstance(dateStyle, timeStyle));
    }

    private DefaultDateTypeAdapter(Class<? extends Date> dateType, DateFormat usFormat, DateFormat format) {
        this.dateType = dateType;
        this.usFormat = usFormat;
        this.format = format;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // DateFormat instances are not thread-safe, so concurrent writes run one at a time on this
        // lock.
        synchronized (format) {
            out.value(format.format((Date) value));
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Date date = parse(in.nextString());
        // The parsed value is a plain Date; copying its millisecond time into the configured
        // subclass keeps the instant, e.g. 0 ms becomes Timestamp(0).
        if (dateType == Timestamp.class) {
            return new Timestamp(date.getTime());
        }
        if (dateType == java.sql.Date.class) {
            return new java.sql.Date(date.getTime());
        }
        return date;
    }

    private Date parse(String text) {
        // The format lock also covers usFormat, because usFormat is used only inside this block.
        synchronized (format) {
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
            }
            try {
                return usFormat.parse(text);
            } catch (ParseException e) {
                // Text that neither format accepts surfaces as a JsonParseException carrying that
                // text.
                throw new JsonParseException(text, e);
            }
        }
    }
}
