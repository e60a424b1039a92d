package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one value of an animation file, scaling lengths by the given factor.
 */
public interface TypeAdapter<V> {
    V read(JsonReader reader, float multiplier) throws IOException;
}
