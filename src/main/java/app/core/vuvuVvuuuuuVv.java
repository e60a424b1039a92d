/*
 * Converts java.sql.Time to and from a 12-hour "hh:mm:ss a" string for Gson, with one
 * SimpleDateFormat per adapter. FACTORY creates a new adapter only for Time and returns null for
 * any other type, so Gson moves on to other factories. read and write are synchronized because
 * they share that formatter.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Adapter for {@link Time}. Although this class appears stateless, it is not.
 */
public final class vuvuVvuuuuuVv extends TypeAdapter<Time> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {

        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeReference) {

            // The check is on the exact raw type, so subclasses of Time are not handled.
            return typeReference.getRawType() == Time.class
                    ? (TypeAdapter<T>) new vuvuVvuuuuuVv() : null;
        }
    };

    /**
     * Uses the default locale for the AM/PM marker.
     */
    public final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public synchronized void write(JsonWriter writer, Time payload) throws IOException {

        writer.value(payload == null ? null : timeFormat.format(payload));
    }

    @Override
    public synchronized Time read(JsonReader reader) throws IOException {

        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        final String str = reader.nextString();

        try {
            // The string has no date part, so the result is that time on the epoch day in the
            // default time zone; for example, "03:15:00 PM" becomes 15:15 on that day.
            Date date = timeFormat.parse(str);
            return new Time(date.getTime());
        }
        catch (ParseException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
