/*
 * Declares a single generic deserialize method that takes a TypeToken and a Type and returns a T.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public interface JsonConverter {
    <T> T deserialize(TypeToken key, Type json);
}
