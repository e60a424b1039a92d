/*
 * Collects JSON serialization settings through chained setters, each returning this, and turns
 * them into a JsonConfig in create(). Exclusion settings build up in excluder, which each such
 * call replaces with the value its with... method returns. Per-type adapters go into factories,
 * InstanceCreators into a map, and hierarchy adapters into hierarchyFactories or factories
 * depending on their kind. create() reverses both factory lists, appends date adapters, and passes
 * the raw lists plus the ordered list to JsonConfig. A second constructor seeds every setting from
 * an existing JsonConfig, so a config can be copied and then adjusted.
 */
package app.core;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JsonConfigBuilder {
    /**
     * Exclusion rules; setters reassign this from a with... call on the current value, so
     * successive calls build on one another in call order.
     */
    public vuuuuvuuvv excluder;
    public LongSerializationPolicy longSerializationPolicy;
    /**
     * Holds either a FieldNamingPolicy or any FieldNamingStrategy; both setters write here, so
     * whichever is called last wins.
     */
    public FieldNamingStrategy fieldNamingPolicy;
    /**
     * Keyed by Type; registering a second InstanceCreator for the same type replaces the first.
     */
    public final Map<Type, InstanceCreator<?>> instanceCreators;
    /**
     * Kept in registration order; create() reverses a copy so the most recent registration comes
     * first.
     */
    public final List<TypeAdapterFactory> factories;
    public final List<TypeAdapterFactory> hierarchyFactories;
    public boolean serializeNulls;
    /**
     * Null by default; while null or blank, create() uses dateStyle and timeStyle instead.
     */
    public String datePattern;
    /**
     * Both styles default to 2, and without a pattern create() adds no date adapters if either
     * style is 2.
     */
    public int dateStyle;
    public int timeStyle;
    public boolean complexMapKeySerialization;
    public boolean generateNonExecutableJson;
    public boolean escapeHtmlChars;
    public boolean prettyPrinting;
    public boolean serializeSpecialFloatingPointValues;
    public boolean lenient;

    public JsonConfigBuilder() {
        this.excluder = vuuuuvuuvv.DEFAULT;
        this.longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        this.fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        this.instanceCreators = new HashMap();
        this.factories = new ArrayList();
        this.hierarchyFactories = new ArrayList();
        this.serializeNulls = false;
        this.dateStyle = 2;
        this.timeStyle = 2;
        this.complexMapKeySerialization = false;
        this.generateNonExecutableJson = false;
        this.escapeHtmlChars = true;
        this.prettyPrinting = false;
        this.serializeSpecialFloatingPointValues = false;
        this.lenient = false;
    }

    /**
     * Starts from the same defaults as the no-arg constructor, then overwrites each from config;
     * the map and lists are new containers filled with config's entries.
     */
    public JsonConfigBuilder(JsonConfig config) {
        this.excluder = vuuuuvuuvv.DEFAULT;
        this.longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        this.fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        this.instanceCreators = new HashMap();
        this.factories = new ArrayList();
        this.hierarchyFactories = new ArrayList();
        this.serializeNulls = false;
        this.dateStyle = 2;
        this.timeStyle = 2;
        this.complexMapKeySerialization = false;
        this.generateNonExecutableJson = false;
        this.escapeHtmlChars = true;
        this.prettyPrinting = false;
        this.serializeSpecialFloatingPointValues = false;
        this.lenient = false;
        this.excluder = config.excluder;
        this.fieldNamingPolicy = config.fieldNamingPolicy;
        this.instanceCreators.putAll(config.instanceCreators);
        this.serializeNulls = config.serializeNulls;
        this.complexMapKeySerialization = config.complexMapKeySerialization;
        this.serializeSpecialFloatingPointValues = config.serializeSpecialFloatingPointValues;
        this.escapeHtmlChars = config.escapeHtmlChars;
        this.prettyPrinting = config.prettyPrinting;
        this.lenient = config.lenient;
        this.generateNonExecutableJson = config.generateNonExecutableJson;
        this.longSerializationPolicy = config.longSerializationPolicy;
        this.datePattern = config.datePattern;
        this.dateStyle = config.dateStyle;
        this.timeStyle = config.timeStyle;
        this.factories.addAll(config.factories);
        this.hierarchyFactories.addAll(config.hierarchyFactories);
    }

    public JsonConfigBuilder setVersion(double ignoreVersionsAfter) {
        excluder = excluder.withVersion(ignoreVersionsAfter);
        return this;
    }

    public JsonConfigBuilder excludeFieldsWithoutExposeAnnotation() {
        excluder = excluder.withExposeRequired();
        return this;
    }

    public JsonConfigBuilder setFieldNamingPolicy(FieldNamingPolicy fieldNamingPolicy) {
        this.fieldNamingPolicy = fieldNamingPolicy;
        return this;
    }

    public JsonConfigBuilder setFieldNamingStrategy(FieldNamingStrategy fieldNamingStrategy) {
        this.fieldNamingPolicy = fieldNamingStrategy;
        return this;
    }

    public JsonConfigBuilder setExcluderModifiers(int... modifiers) {
        this.excluder = this.excluder.withModifiers(modifiers);
        return this;
    }

    public JsonConfigBuilder disableInnerClassSerialization() {
        this.excluder = this.excluder.withoutInnerClasses();
        return this;
    }

    public JsonConfigBuilder setLongSerializationPolicy(LongSerializationPolicy longSerializationPolicy) {
        this.longSerializationPolicy = longSerializationPolicy;
        return this;
    }

    public JsonConfigBuilder addSerializationExclusionStrategy(vVuuVVvuVuVv addThis) {
        // Differs from addDeserializationExclusionStrategy only in the flags passed: true,false
        // here versus false,true there.
        this.excluder = this.excluder.withExclusionStrategy(addThis, true, false);
        return this;
    }

    public JsonConfigBuilder addDeserializationExclusionStrategy(vVuuVVvuVuVv aThis) {
        this.excluder = this.excluder.withExclusionStrategy(aThis, false, true);
        return this;
    }

    public JsonConfigBuilder setPrettyPrinting() {
        this.prettyPrinting = true;
        return this;
    }

    public JsonConfigBuilder setLenient() {
        this.lenient = true;
        return this;
    }

    public JsonConfigBuilder disableHtmlEscaping() {
        this.escapeHtmlChars = false;
        return this;
    }

    public JsonConfigBuilder setDateFormat(String pattern) {
        // Leaves the styles untouched; create() ignores them while the pattern is non-blank.
        this.datePattern = pattern;
        return this;
    }

    public JsonConfigBuilder setDateStyle(int style) {
        this.dateStyle = style;
        // Clearing the pattern lets the style apply, but timeStyle keeps its value; if it is still
        // 2, create() adds no date adapters.
        this.datePattern = null;
        return this;
    }

    public JsonConfigBuilder setDateAndTimeStyle(int dateStyle, int timeStyle) {
        this.dateStyle = dateStyle;
        this.timeStyle = timeStyle;
        this.datePattern = null;
        return this;
    }

    public JsonConfigBuilder registerTypeAdapter(Type type, Object typeAdapter) {
        // Any other kind of object fails this check. One object that implements several of these
        // interfaces is registered once for each matching branch below, e.g. a class that is both
        // InstanceCreator and JsonSerializer goes into instanceCreators and also adds one factory.
        $Gson$Preconditions.checkArgument(typeAdapter instanceof JsonSerializer || typeAdapter instanceof JsonDeserializer || typeAdapter instanceof InstanceCreator || typeAdapter instanceof TypeAdapter);
        if (typeAdapter instanceof InstanceCreator) {
            this.instanceCreators.put(type, (InstanceCreator) typeAdapter);
        }
        if (typeAdapter instanceof JsonSerializer || typeAdapter instanceof JsonDeserializer) {
            TypeToken typeToken = TypeToken.get(type);
            this.factories.add(TreeTypeAdapter.newFactoryWithMatchRawType(typeToken, typeAdapter));
        }
        if (typeAdapter instanceof TypeAdapter) {
            TypeToken get = TypeToken.get(type);
            // A TypeAdapter is wrapped in a factory bound to the given type token.
            this.factories.add(TypeAdapters.newFactory(get, (TypeAdapter) typeAdapter));
        }
        return this;
    }

    public JsonConfigBuilder registerTypeAdapterFactory(TypeAdapterFactory internalTypeAdapterFactory) {
        this.factories.add(internalTypeAdapterFactory);
        return this;
    }

    public JsonConfigBuilder registerTypeHierarchyAdapter(Class<?> baseType, Object typeAdapter) {
        // InstanceCreator is not accepted here. Serializers and deserializers go to
        // hierarchyFactories while a TypeAdapter goes to factories, so after create() reorders
        // them the two kinds sit in different parts of the list.
        $Gson$Preconditions.checkArgument(typeAdapter instanceof JsonSerializer || typeAdapter instanceof JsonDeserializer || typeAdapter instanceof TypeAdapter);
        if ((typeAdapter instanceof JsonDeserializer) || (typeAdapter instanceof JsonSerializer)) {
            this.hierarchyFactories.add(TreeTypeAdapter.newTypeHierarchyFactory(baseType, typeAdapter));
        }
        if (typeAdapter instanceof TypeAdapter) {
            this.factories.add(TypeAdapters.newTypeHierarchyFactory(baseType, (TypeAdapter) typeAdapter));
        }
        return this;
    }

    public JsonConfigBuilder addExclusionStrategies(vVuuVVvuVuVv... serializationStrategies) {
        for (vVuuVVvuVuVv aThis : serializationStrategies) {
            // Each strategy is added with both flags true; an empty array leaves excluder
            // unchanged.
            this.excluder = this.excluder.withExclusionStrategy(aThis, true, true);
        }
        return this;
    }

    public JsonConfigBuilder enableComplexMapKeySerialization() {
        this.complexMapKeySerialization = true;
        return this;
    }

    public JsonConfigBuilder setSerializeNulls() {
        this.serializeNulls = true;
        return this;
    }

    public JsonConfigBuilder enableSpecialFloatingPointValues() {
        this.serializeSpecialFloatingPointValues = true;
        return this;
    }

    public JsonConfigBuilder setGenerateNonExecutableJson() {
        this.generateNonExecutableJson = true;
        return this;
    }

    public JsonConfig create() {
        // Registered factories in reverse order, then hierarchy factories in reverse order, then date adapters.
        int size = (this.factories.size() + this.hierarchyFactories.size()) + 3;
        ArrayList arrayList = new ArrayList(size);
        arrayList.addAll(this.factories);
        // For example, factories [A, B] and hierarchyFactories [H1, H2] give [B, A, H2, H1],
        // followed by any date adapters.
        Collections.reverse(arrayList);
        ArrayList arrayList2 = new ArrayList(this.hierarchyFactories);
        Collections.reverse(arrayList2);
        arrayList.addAll(arrayList2);
        addDefaultDateAdapters(this.datePattern, this.dateStyle, this.timeStyle, arrayList);
        // Only arrayList is built fresh on each call; the unreordered lists and the
        // instanceCreators map are passed as they are.
        return new JsonConfig(this.excluder, this.fieldNamingPolicy, this.instanceCreators, this.serializeNulls, this.complexMapKeySerialization, this.serializeSpecialFloatingPointValues, this.escapeHtmlChars, this.prettyPrinting, this.lenient, this.generateNonExecutableJson, this.longSerializationPolicy, this.datePattern, this.dateStyle, this.timeStyle, this.factories, this.hierarchyFactories, arrayList);
    }

    private void addDefaultDateAdapters(String str, int i, int i2, List<TypeAdapterFactory> list) {
        DefaultDateTypeAdapter typeAdapter;
        DefaultDateTypeAdapter typeAdapter2;
        DefaultDateTypeAdapter typeAdapter3;
        // A pattern of only whitespace counts as absent, because it is trimmed before the
        // emptiness check.
        if (str == null || "".equals(str.trim())) {
            // Without a pattern, adapters are only added when neither style is 2.
            if (i == 2 || i2 == 2) {
                return;
            }
            // All three date types share the same pair of styles, so they format alike.
            typeAdapter2 = new DefaultDateTypeAdapter(Date.class, i, i2);
            typeAdapter = new DefaultDateTypeAdapter(Timestamp.class, i, i2);
            typeAdapter3 = new DefaultDateTypeAdapter(java.sql.Date.class, i, i2);
        } else {
            typeAdapter2 = new DefaultDateTypeAdapter(Date.class, str);
            typeAdapter = new DefaultDateTypeAdapter(Timestamp.class, str);
            typeAdapter3 = new DefaultDateTypeAdapter(java.sql.Date.class, str);
        }
        // Appended after every registered factory, so user registrations for these types come
        // earlier in the list.
        list.add(TypeAdapters.newFactory(Date.class, typeAdapter2));
        list.add(TypeAdapters.newFactory(Timestamp.class, typeAdapter));
        list.add(TypeAdapters.newFactory(java.sql.Date.class, typeAdapter3));
    }
}
