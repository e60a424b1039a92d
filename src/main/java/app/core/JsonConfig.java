/*
 * Keeps a fixed snapshot of serializer settings. The constructor assigns each argument to a public
 * final field as given, with no checks, so the map and lists are the caller's own objects and
 * later changes to them show through here.
 */
package app.core;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * The serializer settings that JsonConfigBuilder.create() fixes: the builder's state, and the
 * adapter factories in the order they apply (registered ones last first, then the hierarchy ones,
 * then the date adapters).
 */
public final class JsonConfig {
    public final vuuuuvuuvv excluder;
    /**
     * Gson strategy that turns a Java field into its JSON property name.
     */
    public final FieldNamingStrategy fieldNamingPolicy;
    /**
     * Maps a type to the InstanceCreator that builds objects of that type while reading JSON.
     */
    public final Map<Type, InstanceCreator<?>> instanceCreators;
    public final boolean serializeNulls;
    public final boolean complexMapKeySerialization;
    public final boolean serializeSpecialFloatingPointValues;
    public final boolean escapeHtmlChars;
    public final boolean prettyPrinting;
    public final boolean lenient;
    public final boolean generateNonExecutableJson;
    /**
     * Gson policy that decides whether long values are written as JSON numbers or as strings.
     */
    public final LongSerializationPolicy longSerializationPolicy;
    /**
     * The date pattern and the two style ints are stored side by side; nothing here checks that
     * they agree.
     */
    public final String datePattern;
    public final int dateStyle;
    public final int timeStyle;
    /**
     * The three factory lists are independent references; nothing in this class keeps
     * factoriesToApply consistent with factories and hierarchyFactories.
     */
    public final List<TypeAdapterFactory> factories;
    public final List<TypeAdapterFactory> hierarchyFactories;
    public final List<TypeAdapterFactory> factoriesToApply;

    public JsonConfig(vuuuuvuuvv excluder, FieldNamingStrategy fieldNamingPolicy, Map<Type, InstanceCreator<?>> instanceCreators,
                      boolean serializeNulls, boolean complexMapKeySerialization, boolean serializeSpecialFloatingPointValues,
                      boolean escapeHtmlChars, boolean prettyPrinting, boolean lenient, boolean generateNonExecutableJson,
                      LongSerializationPolicy longSerializationPolicy, String datePattern, int dateStyle, int timeStyle,
                      List<TypeAdapterFactory> factories, List<TypeAdapterFactory> hierarchyFactories,
                      List<TypeAdapterFactory> factoriesToApply) {
        this.excluder = excluder;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.instanceCreators = instanceCreators;
        this.serializeNulls = serializeNulls;
        this.complexMapKeySerialization = complexMapKeySerialization;
        this.serializeSpecialFloatingPointValues = serializeSpecialFloatingPointValues;
        this.escapeHtmlChars = escapeHtmlChars;
        this.prettyPrinting = prettyPrinting;
        this.lenient = lenient;
        this.generateNonExecutableJson = generateNonExecutableJson;
        this.longSerializationPolicy = longSerializationPolicy;
        this.datePattern = datePattern;
        this.dateStyle = dateStyle;
        this.timeStyle = timeStyle;
        this.factories = factories;
        this.hierarchyFactories = hierarchyFactories;
        this.factoriesToApply = factoriesToApply;
    }
}
