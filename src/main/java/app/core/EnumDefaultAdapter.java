package app.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Gson adapter of a {@link JsonEnum}: writes the constant's text, and reads a text back into its
 * constant, or into the default constant when the text names none.
 */
public class EnumDefaultAdapter<E extends JsonEnum<E>> implements JsonSerializer<E>, JsonDeserializer<E> {
    public final E defaultValue;

    public EnumDefaultAdapter(E defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public JsonElement serialize(E src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.serialize());
    }

    @Override
    public E deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return defaultValue.deserialize(json.getAsString());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
