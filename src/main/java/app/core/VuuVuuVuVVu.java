/*
 * Builds a media-metadata object from an Android Bundle whose values are mostly strings. The
 * static factory near the end stores the bundle and reads format, duration, start and overall
 * bitrate through the string-parsing helpers. It then walks the bundle's "streams" list and turns
 * each typed entry into a nested stream object. Video and audio entries get their type-specific
 * numbers, and the entry whose position equals the top-level "video" or "audio" index also becomes
 * the selected video or audio stream. The text methods turn the parsed numbers into display
 * strings, answering "N/A" when a value is missing or not positive.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Media metadata read from a bundle of string values, together with its streams.
 */
public class VuuVuuVuVVu {

    /**
     * Metadata of a single stream.
     */
    public static class vuVvVuvvvuvuv {
        /**
         * bitrate
         */
        public long VuVuvvVVvVVvv;

        /**
         * language
         */
        public String vuuVuvvu;

        /**
         * codec name
         */
        public String vvVVvvuVvVuV;

        /**
         * codec long name
         */
        public String vuvVVvvVVv;

        /**
         * codec profile
         */
        public String vVVuuvVuuV;

        /**
         * video width
         */
        public int VuVuvuuuVuv;

        /**
         * video height
         */
        public int vuuVuuVuu;

        /**
         * frame rate numerator
         */
        public int VVuVVuuvVuuV;

        /**
         * frame rate denominator
         */
        public int VuuvuuvVVuVVV;

        /**
         * time base rate numerator
         */
        public int vVvVuvvvVVv;

        /**
         * time base rate denominator
         */
        public int VvvuvuVVVVvVu;

        /**
         * sample aspect ratio numerator
         */
        public int VuuvuvvvVuuuV;

        /**
         * sample aspect ratio denominator
         */
        public int vVVvuuvVvVuu;

        /**
         * sampling rate
         */
        public int VVuuuvuvuvu;

        /**
         * channel layout
         */
        public long VVvuVVVvVvvv;

        /**
         * stream type
         */
        public String vVvVvuuV;

        /**
         * raw bundle
         */
        public Bundle vuVvVuvvvuvuv;

        /**
         * stream index
         */
        public final int vVVVVvVvuVvvV;

        /**
         * The index is fixed at construction. The factory passes the entry's position in the
         * "streams" list, counting null and untyped entries too, so it can be compared with the
         * top-level video and audio indexes.
         */
        public vuVvVuvvvuvuv(int index) {
            this.vVVVVvVvuVvvV = index;
        }

        /**
         * Reads a raw value from the stream's own bundle, which the factory assigns right after
         * construction. A missing key yields null, which the number parsers below treat as absent.
         */
        public String vVvVvuuV(String key) {
            return vuVvVuvvvuvuv.getString(key);
        }

        /**
         * Integer read with 0 as the default, chosen by the int literal overload.
         */
        public int vuVvVuvvvuvuv(String key) {
            return vuVvVuvvvuvuv(key, 0);
        }

        /**
         * Long read with 0 as the default, selected by the 0L argument. The factory uses it only
         * for the channel layout.
         */
        public long vVVVVvVvuVvvV(String key) {
            return vuVvVuvvvuvuv(key, 0L);
        }

        /**
         * Returns the default for a missing or empty value and also for text parseInt rejects,
         * such as "12.5" or a number outside int range. Callers therefore never see an exception
         * from bad data.
         */
        public int vuVvVuvvvuvuv(String key, int defVal) {
            final String val = vVvVvuuV(key);
            if (TextUtils.isEmpty(val)) {
                return defVal;
            }
            try {
                return Integer.parseInt(val);
            } catch (NumberFormatException e) {
                return defVal;
            }
        }

        /**
         * Same rule as the int version but with parseLong. For example, "4294967296" gives
         * 4294967296 here but gives the default in the int version.
         */
        public long vuVvVuvvvuvuv(String key, long defVal) {
            final String val = vVvVvuuV(key);
            if (TextUtils.isEmpty(val)) {
                return defVal;
            }
            try {
                return Long.parseLong(val);
            } catch (NumberFormatException e) {
                return defVal;
            }
        }

        /**
         * bitrate as text
         */
        public String vuVvVuvvvuvuv() {
            // Zero or negative means unknown. Below 1000 the value is shown in bit/s; otherwise it
            // is divided by 1000 with integer truncation, so 999 gives "999 bit/s" and 128500
            // gives "128 kb/s".
            if (VuVuvvVVvVVvv <= 0) {
                return "N/A";
            }
            if (VuVuvvVVvVVvv < 1000) {
                return String.format(Locale.US, "%d bit/s", VuVuvvVVvVVvv);
            } else {
                return String.format(Locale.US, "%d kb/s", VuVuvvVVvVVvv / 1000);
            }
        }

        /**
         * resolution as text
         */
        public String vVVuuvVuuV() {
            // Both dimensions must be positive. The sample aspect ratio is appended only when both
            // its parts are positive, so 1920, 1080, 1 and 1 give "1920 x 1080 [SAR 1:1]".
            if (VuVuvuuuVuv <= 0 || vuuVuuVuu <= 0) {
                return "N/A";
            }
            if (VuuvuvvvVuuuV > 0 && vVVvuuvVvVuu > 0) {
                return String.format(Locale.US, "%d x %d [SAR %d:%d]", VuVuvuuuVuv, vuuVuuVuu, VuuvuvvvVuuuV, vVVvuuvVvVuu);
            } else {
                return String.format(Locale.US, "%d x %d", VuVuvuuuVuv, vuuVuuVuu);
            }
        }

        /**
         * codec name or "N/A"
         */
        public String vuuVuvvu() {
            // A null or empty codec name is treated as absent.
            if (!TextUtils.isEmpty(vvVVvvuVvVuV)) {
                return vvVVvvuVvVuV;
            }
            return "N/A";
        }

        /**
         * sampling rate as text
         */
        public String vuvVVvvVVv() {
            // A zero or negative rate counts as unknown; 44100 gives "44100 Hz".
            if (VVuuuvuvuvu <= 0) {
                return "N/A";
            }
            return String.format(Locale.US, "%d Hz", VVuuuvuvuvu);
        }

        /**
         * frame rate as text
         */
        public String vvVVvvuVvVuV() {
            // The numerator is cast to float before dividing, so the fraction is kept. For
            // example, 30000 over 1001 gives roughly 29.97, and 25 over 1 gives "25.0".
            if (VVuVVuuvVuuV <= 0 || VuuvuuvVVuVVV <= 0) {
                return "N/A";
            }
            return String.valueOf(((float) VVuVVuuvVuuV) / VuuvuuvVVuVVV);
        }

        /**
         * channel layout as text
         */
        public String vVVVVvVvuVvvV() {
            // Zero or negative is unknown. Values 4 and 3 are named mono and stereo, and any other
            // layout prints as lowercase hex without a prefix, so 63 prints "3f".
            if (VVvuVVVvVvvv <= 0) {
                return "N/A";
            }
            if (VVvuVVVvVvvv == 0x4) {
                return "mono";
            } else if (VVvuVVVvVvvv == 0x3) {
                return "stereo";
            } else {
                return String.format(Locale.US, "%x", VVvuVVVvVvvv);
            }
        }

        /**
         * codec long name, else codec name, else "N/A"
         */
        public String vVvVvuuV() {
            // Prefers the long codec name and falls back to the short one, with empty strings
            // counting as missing at each step.
            if (!TextUtils.isEmpty(vuvVVvvVVv)) {
                return vuvVVvvVVv;
            }
            if (!TextUtils.isEmpty(vvVVvvuVvVuV)) {
                return vvVVvvuVvVuV;
            }
            return "N/A";
        }
    }

    /**
     * format name
     */
    public String vVVVVvVvuVvvV;

    /**
     * duration in microseconds(us)
     */
    public long vVvVvuuV;

    /**
     * start in microseconds(us)
     */
    public long vuuVuvvu;

    /**
     * overall bitrate, in bits(b)
     */
    public long vvVVvvuVvVuV;

    /**
     * Holds every entry with a non-empty type, in list order. The selected video and audio streams
     * below are the same objects held in this list.
     */
    public final ArrayList<vuVvVuvvvuvuv> vVVuuvVuuV = new ArrayList<>();

    /**
     * Set only when a video entry's position equals the top-level "video" index; otherwise it
     * stays null.
     */
    public vuVvVuvvvuvuv vuvVVvvVVv;
    /**
     * Set only when an audio entry's position equals the top-level "audio" index; otherwise it
     * stays null.
     */
    public vuVvVuvvvuvuv VuVuvvVVvVVvv;

    /**
     * The bundle the factory was given. Every top-level getter reads from it, so it must be set
     * before any of them is called.
     */
    public Bundle vuVvVuvvvuvuv;

    public String vuuVuvvu(String key) {
        return vuVvVuvvvuvuv.getString(key);
    }

    public long vVVVVvVvuVvvV(String key) {
        return vuVvVuvvvuvuv(key, 0L);
    }

    public int vuVvVuvvvuvuv(String key) {
        return vuVvVuvvvuvuv(key, 0);
    }

    /**
     * Same parsing rule as the stream helpers: missing, empty or unparsable text returns defVal.
     */
    public long vuVvVuvvvuvuv(String key, long defVal) {
        final String val = vuuVuvvu(key);
        if (TextUtils.isEmpty(val)) {
            return defVal;
        }
        try {
            return Long.parseLong(val);
        } catch (NumberFormatException e) {
            return defVal;
        }
    }

    public int vuVvVuvvvuvuv(String key, int defVal) {
        final String val = vuuVuvvu(key);
        if (TextUtils.isEmpty(val)) {
            return defVal;
        }
        try {
            return Integer.parseInt(val);
        } catch (NumberFormatException e) {
            return defVal;
        }
    }

    /**
     * duration as hh:mm:ss
     */
    public String vuVvVuvvvuvuv() {
        // Adds 5000 us before truncating to whole seconds, then splits the result into hours,
        // minutes and seconds. For example, 3,725,000,000 us gives 3725 s, which is 62 min 5 s and
        // prints "01:02:05". Hours are not capped at 24.
        final long durationsSec = (vVvVvuuV + 5000) / 1000000;
        final long durationMin = durationsSec / 60;
        final long seconds = durationsSec % 60;
        final long hoursMin = durationMin / 60;
        final long minutes = durationMin % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", hoursMin, minutes, seconds);
    }

    /**
     * The string constants repeat bundle keys and type names, but the factory below uses its own
     * string literals. Editing a constant therefore does not change what is parsed.
     */
    public static final long VVVVVuuuVVuV = 1543L;
    public static final long VVVvVvuvvuvvu = 1L;
    public static final long VVVvuVvvuVV = 65536L;
    public static final long VVVvvuvuvVVv = 1735L;
    public static final long VVuVVuuuvvvvV = 1739L;
    public static final String VVuVVuuvVuuV = "start_us";
    public static final int VVuVvVuuVvvv = 122;
    public static final long VVuuVVVVuVvVv = 255L;
    public static final long VVuuVuVvuVvv = 1799L;
    public static final long VVuuuvuVvVuv = 51L;
    public static final String VVuuuvuvuvu = "video";
    public static final long VVuuvVuuvvV = 3L;
    public static final String VVuuvvvuVuv = "codec_pixel_format";
    public static final int VVuvuvuVvVVuu = 578;
    public static final long VVuvvvVvuuu = 512L;
    public static final long VVvVuvuuvuVu = 64L;
    public static final int VVvVvuVVuvV = 244;
    public static final String VVvuVVVvVvvv = "audio";
    public static final long VVvuvvVu = 55L;
    public static final int VVvvVvuVVuuvV = 100;
    public static final long VuVVVvVVvVuv = 4L;
    public static final long VuVuVuVuVuV = 259L;
    public static final long VuVuVuvuVVVVv = 17179869184L;
    public static final String VuVuuvuVvvvv = "tbr_num";
    public static final String VuVuvuuuVuv = "format";
    public static final long VuuVVVVuVuuu = 8589934592L;
    public static final String VuuVuvuvVvvuv = "height";
    public static final String VuuVvVVuVuvu = "tbr_den";
    public static final long VuuuVuVuVuuu = 263L;
    public static final long VuuuVvvvVvV = 7L;
    public static final long VuuuuvVuVuV = 4294967296L;
    public static final String VuuvuuvVVuVVV = "bitrate";
    public static final long VuuvuvVuvvVuu = 32768L;
    public static final String VuuvuvvuVu = "timedtext";
    public static final String VuuvuvvvVuuuV = "timedtext";
    public static final long VuuvvuVVVVv = 4L;
    public static final long VuvVVuuuuVvV = 319L;
    public static final String VuvuVuuvvu = "fps_den";
    public static final String VuvuVvuVuvVuu = "unknown";
    public static final String VuvuuvVVVvvuv = "codec_level";
    public static final long VuvuuvVuuuvvV = 2048L;
    public static final int VvVVVuVuvvVV = 44;
    public static final long VvVVVvuvVvuu = 1743L;
    public static final long VvVVvuuVVuvv = 34359738368L;
    public static final String VvVVvuvVVVuV = "language";
    public static final long VvVVvvvvvuvvV = 536870912L;
    public static final long VvVuuVuuuu = 15L;
    public static final long VvVvuuuvvuvVu = 2L;
    public static final long VvuVVVvvuVvuv = 1539L;
    public static final long VvuuuVVVvuu = 2147483648L;
    public static final String VvuvVuVVV = "codec_name";
    public static final long VvuvVuuuVuVV = 131072L;
    public static final long VvvuuVVuuuuvV = 1599L;
    public static final String VvvuvuVVVVvVu = "audio";
    public static final long VvvvVVVuvuVvV = 271L;
    public static final long VvvvuVVvuvu = 63L;
    public static final String vVVVvuVVuu = "codec_profile_id";
    public static final long vVVVvuvvuuu = 1551L;
    public static final long vVVuvuVuVvv = 8192L;
    public static final String vVVvuuvVvVuu = "type";
    public static final long vVuVVvvvuVu = 1591L;
    public static final String vVuVvVVuv = "fps_num";
    public static final String vVvVuvvvVVv = "video";
    public static final long vVvVvvVVvvuuV = 4096L;
    public static final String vVvuVvVvVuVv = "sar_den";
    public static final long vVvuuVVuvuVv = 16L;
    public static final long vVvvVvVVuVuV = 128L;
    public static final int vuVVuVVvuuu = 2158;
    public static final long vuVuVVvVVv = 11L;
    public static final long vuVuVvuvvv = 1847L;
    public static final int vuVuuvuuv = 66;
    public static final String vuVvVVVVVuu = "streams";
    public static final long vuVvuvvvuVVuu = 1610612736L;
    public static final int vuuVVuvvVvV = 144;
    public static final String vuuVuuVuu = "duration_us";
    public static final int vuuVuvvVuuvvv = 2048;
    public static final long vuuVvvVuuVuuu = 311L;
    public static final int vuvVVvvuvuvu = 110;
    public static final String vuvVuuuvuuv = "width";
    public static final long vuvVvvVVVV = 8L;
    public static final int vuvuVVvVVvu = 2292;
    public static final int vuvuvvVvvVVvu = 88;
    public static final int vvVVVuVVvvvV = 2170;
    public static final long vvVuVVuvVvuu = 16384L;
    public static final long vvVvVVuvuuvuu = 1731L;
    public static final int vvVvvvvVVu = 77;
    public static final String vvuVVuuvv = "sample_rate";
    public static final String vvuVuuuVvvu = "codec_long_name";
    public static final String vvuVuuvuuvVVv = "codec_profile";
    public static final long vvuVvVVu = 1807L;
    public static final String vvuVvvVuVvuVV = "sar_num";
    public static final int vvuuVvVuvuvV = 512;
    public static final long vvuuvuuvVVVV = 1024L;
    public static final long vvvuuuVvvVVVV = 1073741824L;
    public static final long vvvuvvvVvuv = 32L;
    public static final long vvvuvvvuVvVuv = 256L;
    public static final String vvvvVVvVvuuvV = "channel_layout";

    /**
     * Reads the metadata and its video and audio streams from a bundle; null for a null bundle.
     */
    public static VuuVuuVuVVu vuVvVuvvvuvuv(Bundle data) {
        // A null bundle gives null rather than an empty object, so callers must check the result.
        if (data == null) {
            return null;
        }
        final VuuVuuVuVVu mediaInfo = new VuuVuuVuVVu();
        // Stored first because every getter called next reads from this field.
        mediaInfo.vuVvVuvvvuvuv = data;
        mediaInfo.vVVVVvVvuVvvV = mediaInfo.vuuVuvvu("format");
        mediaInfo.vVvVvuuV = mediaInfo.vVVVVvVvuVvvV("duration_us");
        mediaInfo.vuuVuvvu = mediaInfo.vVVVVvVvuVvvV("start_us");
        mediaInfo.vvVVvvuVvVuV = mediaInfo.vVVVVvVvuVvvV("bitrate");

        // Indexes of the selected streams. The default of -1, used for a missing or unparsable
        // value, never equals a list position, so no stream is selected in that case.
        final int videoIndex = mediaInfo.vuVvVuvvvuvuv("video", -1);
        final int audioIndex = mediaInfo.vuVvVuvvvuvuv("audio", -1);
        mediaInfo.vuVvVuvvvuvuv("timedtext", -1);
        // When the key is missing, the object is returned with its top-level fields and an empty
        // stream list.
        final ArrayList<Bundle> streams = mediaInfo.vVvVvuuV("streams");
        if (streams == null) {
            return mediaInfo;
        }
        // The counter starts at -1 and is incremented before the null check, so null and skipped
        // entries still take up a position. The third entry always gets index 2.
        int i = -1;
        for (Bundle item : streams) {
            i += 1;
            if (item == null) {
                continue;
            }
            final vuVvVuvvvuvuv si = new vuVvVuvvvuvuv(i);
            si.vuVvVuvvvuvuv = item;
            si.vVvVvuuV = si.vVvVvuuV("type");
            si.vuuVuvvu = si.vVvVvuuV("language");
            // Entries without a type are dropped, though they still used up an index.
            if (TextUtils.isEmpty(si.vVvVvuuV)) {
                continue;
            }
            si.vvVVvvuVvVuV = si.vVvVvuuV("codec_name");
            si.vVVuuvVuuV = si.vVvVvuuV("codec_profile");
            si.vuvVVvvVVv = si.vVvVvuuV("codec_long_name");
            // Read with the int helper, so a bitrate above Integer.MAX_VALUE fails parseInt and is
            // stored as 0.
            si.VuVuvvVVvVVvv = si.vuVvVuvvvuvuv("bitrate");
            // The type comparison ignores case, so "VIDEO" also matches. Types other than video
            // and audio keep only codec names and bitrate, but are still listed.
            if (si.vVvVvuuV.equalsIgnoreCase("video")) {
                si.VuVuvuuuVuv = si.vuVvVuvvvuvuv("width");
                si.vuuVuuVuu = si.vuVvVuvvvuvuv("height");
                si.VVuVVuuvVuuV = si.vuVvVuvvvuvuv("fps_num");
                si.VuuvuuvVVuVVV = si.vuVvVuvvvuvuv("fps_den");
                si.vVvVuvvvVVv = si.vuVvVuvvvuvuv("tbr_num");
                si.VvvuvuVVVVvVu = si.vuVvVuvvvuvuv("tbr_den");
                si.VuuvuvvvVuuuV = si.vuVvVuvvvuvuv("sar_num");
                si.vVVvuuvVvVuu = si.vuVvVuvvvuvuv("sar_den");

                // Selection compares list position, so the top-level "video" value must be an
                // index into the streams list.
                if (videoIndex == i) {
                    mediaInfo.vuvVVvvVVv = si;
                }
            } else if (si.vVvVvuuV.equalsIgnoreCase("audio")) {
                si.VVuuuvuvuvu = si.vuVvVuvvvuvuv("sample_rate");
                // The channel layout uses the long helper, while the sample rate above uses the
                // int one.
                si.VVvuVVVvVvvv = si.vVVVVvVvuVvvV("channel_layout");
                if (audioIndex == i) {
                    mediaInfo.VuVuvvVVvVVvv = si;
                }
            }
            mediaInfo.vVVuuvVuuV.add(si);
        }
        return mediaInfo;
    }

    /**
     * Reads the list of stream bundles, or null when the key is absent.
     */
    public ArrayList<Bundle> vVvVvuuV(String key) {
        return vuVvVuvvvuvuv.getParcelableArrayList(key);
    }
}
