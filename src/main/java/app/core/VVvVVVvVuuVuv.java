package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Adapts a tree-style serializer and/or deserializer as a streaming adapter. Since the
 * tree adapter may be serialization-only or deserialization-only, this class
 * looks up a delegate type adapter on demand.
 */
public final class VVvVVVvVuuVuv<T> extends TypeAdapter<T> {
    /**
     * Each role is null when the wrapped object does not implement it. A null role falls back to
     * the delegate adapter.
     */
    public final JsonSerializer<T> vuVvVuvvvuvuv;
    public final JsonDeserializer<T> vVVVVvVvuVvvV;
    public final Gson vVvVvuuV;
    public final TypeToken<T> vuuVuvvu;
    public final TypeAdapterFactory vvVVvvuVvVuV;
    public final vVVVVvVvuVvvV vVVuuvVuuV = new vVVVVvVvuVvvV();
    public TypeAdapter<T> vuvVVvvVVv;

    public VVvVVVvVuuVuv(JsonSerializer<T> serializer, JsonDeserializer<T> deserializer,
                         Gson gson, TypeToken<T> typeToken, TypeAdapterFactory skipPast) {
        this.vuVvVuvvvuvuv = serializer;
        this.vVVVVvVvuVvvV = deserializer;
        this.vVvVvuuV = gson;
        this.vuuVuvvu = typeToken;
        this.vvVVvvuVvVuV = skipPast;
    }
//根据类型从gson获取委托的适配器，跳过当前工厂
    private TypeAdapter<T> vVVVVvVvuVvvV() {
        // Looked up on first use and then cached in vuvVVvvVVv. The field is not synchronized, so
        // concurrent first calls may each do the lookup.
        TypeAdapter<T> d = vuvVVvvVVv;
        return d != null
                ? d
                : (vuvVVvvVVv = vVvVvuuV.getDelegateAdapter(vvVVvvuVvVuV, vuuVuvvu));
    }

    /**
     * With no deserializer, the delegate reads. Otherwise the input is parsed into a tree first,
     * and a tree for which isJsonNull() holds returns null without reaching the deserializer.
     */
    @Override
    public T read(JsonReader in) throws IOException {
        //如果没注册反序列化的，就使用这里，否则还是用反序列化来读
        if (vVVVVvVvuVvvV == null) {
            return vVVVVvVvuVvvV().read(in);
        }
        JsonElement value = Streams.parse(in);
        if (value.isJsonNull()) {
            return null;
        }
        return vVVVVvVvuVvvV.deserialize(value, vuuVuvvu.getType(), vVVuuvVuuV);
    }


    /**
     * The registered serializer never sees null: nulls are written with out.nullValue(). Without
     * a serializer, nulls and non-nulls both go to the delegate.
     */
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        //如果没注册序列化的，用这
        //否则用注册序列化的
        if (vuVvVuvvvuvuv == null) {
                vVVVVvVvuVvvV().write(out, value);
        } else if (value == null) {
            out.nullValue();
        } else {
            JsonElement tree = vuVvVuvvvuvuv.serialize(value, vuuVuvvu.getType(), vVVuuvVuuV);
            Streams.write(tree, out);
        }
    }

    /**
     * Context handed to the serializer and deserializer. Every call forwards to the gson instance
     * held by the enclosing adapter.
     */
    public final class vVVVVvVvuVvvV implements JsonSerializationContext, JsonDeserializationContext {
        @Override
        public JsonElement serialize(Object src) {
            return VVvVVVvVuuVuv.this.vVvVvuuV.toJsonTree(src);
        }

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc) {
            return VVvVVVvVuuVuv.this.vVvVvuuV.toJsonTree(src, typeOfSrc);
        }

        @Override
        public <R> R deserialize(JsonElement json, Type typeOfT) {
            return VVvVVVvVuuVuv.this.vVvVvuuV.fromJson(json, typeOfT);
        }
    }

    public static final class vVvVvuuV implements TypeAdapterFactory {
        public final TypeToken<?> VuVuvuuuVuv;
        public final boolean vuuVuuVuu;
        public final Class<?> VVuVVuuvVuuV;
        public final JsonSerializer<?> VuuvuuvVVuVVV;
        public final JsonDeserializer<?> vVvVuvvvVVv;

        public vVvVvuuV(Object typeAdapter, TypeToken<?> exactType,
                        boolean matchRawType, Class<?> hierarchyType) {
            // typeAdapter may implement either role or both. Each field keeps it only for the role
            // it implements.
            VuuvuuvVVuVVV = typeAdapter instanceof JsonSerializer
                    ? (JsonSerializer<?>) typeAdapter
                    : null;
            vVvVuvvvVVv = typeAdapter instanceof JsonDeserializer
                    ? (JsonDeserializer<?>) typeAdapter
                    : null;
            // Receives whether at least one role was found.
            $Gson$Preconditions.checkArgument(VuuvuuvVVuVVV != null || vVvVuvvvVVv != null);
            this.VuVuvuuuVuv = exactType;
            this.vuuVuuVuu = matchRawType;
            this.VVuVVuuvVuuV = hierarchyType;
        }

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // With an exact type, a type matches if equal, or by raw type when vuuVuuVuu is set.
            // Otherwise hierarchyType must be non-null and assignable from the raw type.
            boolean matches = VuVuvuuuVuv != null
                    ? VuVuvuuuVuv.equals(type) || vuuVuuVuu && VuVuvuuuVuv.getType() == type.getRawType()
                    : VVuVVuuvVuuV.isAssignableFrom(type.getRawType());
            // Each match builds a new adapter and passes this factory as skipPast for its delegate
            // lookup.
            return matches
                    ? new VVvVVVvVuuVuv<T>((JsonSerializer<T>) VuuvuuvVVuVVV, (JsonDeserializer<T>) vVvVuvvvVVv, gson, type, this)
                    : null;
        }
    }

    /**
     * Returns a new factory that will match each type against {@code exactType}.
     */
    public static TypeAdapterFactory vuVvVuvvvuvuv(TypeToken<?> exactType, Object typeAdapter) {
        // Raw-type matching is off, so a parameterized exactType matches only itself.
        return new vVvVvuuV(typeAdapter, exactType, false, null);
    }

    /**
     * Returns a new factory that will match each type's raw type for assignability
     * to {@code hierarchyType}.
     */
    public static TypeAdapterFactory vuVvVuvvvuvuv(Class<?> hierarchyType, Object typeAdapter) {
        // A null exactType selects the assignability branch, so subtypes of hierarchyType match
        // too.
        return new vVvVvuuV(typeAdapter, null, false, hierarchyType);
    }

    /**
     * Returns a new factory that will match each type against {@code exactType},
     * and against its raw type when {@code exactType} is itself a raw type.
     */
    public static TypeAdapterFactory vVVVVvVvuVvvV(
            TypeToken<?> exactType, Object typeAdapter) {
        // only bother matching raw types if exact type is a raw type
        boolean matchRawType = exactType.getType() == exactType.getRawType();
        return new vVvVvuuV(typeAdapter, exactType, matchRawType, null);
    }
}
