package app.core;

import java.lang.reflect.Type;

public interface JsonConverter {
    <T> T deserialize(TypeKey key, Type json);
}
