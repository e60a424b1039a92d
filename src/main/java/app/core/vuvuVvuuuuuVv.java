package app.core;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Adapter for {@link Time}. Although this class appears stateless, it is not.
 */
public final class vuvuVvuuuuuVv extends vvuVuuvvVuV<Time> {

    /**
     * Supplies this adapter only for exactly Time; returning null lets other factories handle
     * other types.
     */
    public static final VvVvvVVVuvuvu FACTORY = new VvVvvVVVuvuvu() {

        @SuppressWarnings("unchecked")
        @Override
        public <T> vvuVuuvvVuV<T> loadResource(VuuvuuVuuvv gson, VuVuuVVuVuv<T> typeReference) {

            return typeReference.getRawType() == Time.class
                    ? (vvuVuuvvVuV<T>) new vuvuVvuuuuuVv() : null;
        }
    };

    /**
     * SimpleDateFormat keeps mutable state, which is why read and write are synchronized; the
     * pattern uses 12-hour time with AM/PM.
     */
    public final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public synchronized void write(vuVVVvvVuvuuV writer, Time payload) {

        writer.value(payload == null ? null : timeFormat.format(payload));
    }

    @Override
    public synchronized Time read(vvvVuVVu reader) {

        // JSON null is consumed and read as null, matching write's null output.
        if (reader.peek() == vuuVuuVuVv.NULL) {
            reader.skipValue();
            return null;
        }

        final String str = reader.nextString();

        try {
            Date date = timeFormat.parse(str);
            return new Time(date.getTime());
        }
        catch (ParseException e) {
            throw new vvuuvuvvVuv(e);
        }
    }
}
