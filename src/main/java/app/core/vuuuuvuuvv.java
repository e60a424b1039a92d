package app.core;

import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class determines whether {@link Field} and {@link Class} should be serialized and/or
 * deserialized. There are multiple factors taken into account:
 * <ul>
 *   <li>Fields with the {@code static} or {@code transient} modifiers are excluded by default.
 *   <li>Version annotations are taken into account when a version other than
 *   {@link #IGNORE_VERSION} is set.
 *   <li>Synthetic fields are excluded.
 *   <li>Anonymous and local classes are excluded.
 *   <li>Inner classes are included by default, but they can be excluded by calling
 *   {@link #withoutInnerClasses()}.
 * </ul>
 */
public final class vuuuuvuuvv implements TypeAdapterFactory, Cloneable {
  /**
   * Sentinel that turns version checks off. It is compared with == and !=, so only exactly -1.0
   * disables them.
   */
  public static final double IGNORE_VERSION = -1.0d;
  /**
   * The with* methods change a copy, never this instance, so calling them on DEFAULT leaves the
   * shared default unchanged.
   */
  public static final vuuuuvuuvv DEFAULT = new vuuuuvuuvv();

  public double version;
  public int excludedModifiers;
  public List<vVuuVVvuVuVv> serializationStrategies;
  public List<vVuuVVvuVuVv> deserializationStrategies;

  public boolean serializeInnerClasses;
  public boolean requireExpose;

  public vuuuuvuuvv() {
    this.version = IGNORE_VERSION;

    int modifier = 0;
    // Excludes the TRANSIENT modifier by default
    modifier |= Modifier.TRANSIENT;
    // Excludes the STATIC modifier by default
    modifier |= Modifier.STATIC;
    this.excludedModifiers = modifier;

    this.serializeInnerClasses = true;

    // These empty lists cannot be added to. withExclusionStrategy copies into a new ArrayList
    // before adding, so these lists are never changed.
    this.serializationStrategies = Collections.emptyList();
    this.deserializationStrategies = Collections.emptyList();
  }

  /**
   * Returns a copy that excludes inner (non-static member) classes.
   */
  public vuuuuvuuvv withoutInnerClasses() {
    vuuuuvuuvv clone = clone();
    clone.serializeInnerClasses = false;
    return clone;
  }

  /**
   * Returns a copy that only includes fields carrying the expose annotation.
   */
  public vuuuuvuuvv withExposeRequired() {
    vuuuuvuuvv clone = clone();
    clone.requireExpose = true;
    return clone;
  }

  /**
   * Returns a copy that checks the version annotations against the given version.
   *
   * @param ignoreVersionsAfter the version the annotations are compared with
   * @return an updated instance. This method never returns the original instance.
   */
  public vuuuuvuuvv withVersion(double ignoreVersionsAfter) {
    vuuuuvuuvv clone = clone();
    clone.version = ignoreVersionsAfter;
    return clone;
  }

  /**
   * Configures this instance to exclude all class fields that have the specified modifiers. By default,
   * all fields marked {@code transient} or {@code static} are excluded. This method
   * will overwrite the previously set modifiers. This means calling this method will not <i>add</i> an additional
   * modifier but rather will set it.
   *
   * @param modifiers the field modifiers. You must use the modifiers specified in the
   * {@link Modifier} class. For example,
   * {@link Modifier#TRANSIENT}.
   * @return an updated instance. This method never returns the original instance.
   */
  public vuuuuvuuvv withModifiers(int... modifiers) {
    vuuuuvuuvv clone = clone();
    // The new mask replaces the old one instead of adding to it. With no arguments nothing is
    // excluded by modifier, and withModifiers(Modifier.PRIVATE) stops excluding static and
    // transient fields.
    clone.excludedModifiers = 0;
    for (int modifier : modifiers) {
      clone.excludedModifiers |= modifier;
    }
    return clone;
  }

  /**
   * Configures this instance to exclude all fields and types according to the
   * strategy provided.
   *
   * @param exclusionStrategy the strategy to add
   * @param serialization true if the strategy should be applied to serialization
   * @param deserialization true if the strategy should be applied to deserialization
   * @return an updated instance. This method never returns the original instance.
   */
  public vuuuuvuuvv withExclusionStrategy(vVuuVVvuVuVv exclusionStrategy, boolean serialization, boolean deserialization) {
    vuuuuvuuvv clone = clone();
    if (serialization) {
      // clone() copies only the outer object, so the copy starts out sharing this list with the
      // original. Copying before add keeps the original's strategies unchanged.
      clone.serializationStrategies = new ArrayList<vVuuVVvuVuVv>(this.serializationStrategies);
      clone.serializationStrategies.add(exclusionStrategy);
    }
    if (deserialization) {
      clone.deserializationStrategies = new ArrayList<vVuuVVvuVuVv>(this.deserializationStrategies);
      clone.deserializationStrategies.add(exclusionStrategy);
    }
    return clone;
  }

  /**
   * The copy shares the strategy lists with this instance. The class implements Cloneable, so the
   * catch is not expected to run.
   */
  @Override public vuuuuvuuvv clone() {
    try {
      return (vuuuuvuuvv) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
    final Class<? super T> type = typeToken.getRawType();

    // Both directions are worked out once, when the adapter is requested, and the results are
    // captured by the adapter below.
    boolean skipSerialize = excludesClass(type, true);
    boolean skipDeserialize = excludesClass(type, false);
    // Returning null means this factory does not handle a type that neither direction excludes.
    if (!skipSerialize && !skipDeserialize) {
      return null;
    }

    return new TypeAdapter<T>() {
      public TypeAdapter<T> delegate;

      @Override public T read(JsonReader in) throws IOException {
        if (skipDeserialize) {
          // The value is consumed so that the reader moves on to the next token; the excluded
          // value reads as null.
          in.skipValue();
          return null;
        }
        return getDelegate().read(in);
      }

      @Override public void write(JsonWriter out, T value) throws IOException {
        if (skipSerialize) {
          // An excluded value is written as JSON null.
          out.nullValue();
          return;
        }
        getDelegate().write(out, value);
      }

      // The delegate is looked up on first use. Passing this factory makes the lookup skip it and
      // return the next adapter for the type.
      private TypeAdapter<T> getDelegate() {
        TypeAdapter<T> d = delegate;
        if (d == null) {
          d = gson.getDelegateAdapter(vuuuuvuuvv.this, typeToken);
          delegate = d;
        }
        return d;
      }
    };
  }

  /**
   * Returns true if this field should be excluded; otherwise returns false.
   *
   * @param f the field object that is under test
   * @param serialize true if this is being considered for serialization;
   * false if it is being considered for deserialization
   */
  public boolean excludesField(Field f, boolean serialize) {
    // A field is excluded if it has any of the excluded modifiers. With the default mask of
    // TRANSIENT | STATIC, a static field is excluded.
    if ((excludedModifiers & f.getModifiers()) != 0) {
      return true;
    }

    if (version != IGNORE_VERSION && !isValidVersion(f.getAnnotation(Since.class), f.getAnnotation(Until.class))) {
      return true;
    }

    if (f.isSynthetic()) {
      return true;
    }

    if (requireExpose) {
      Expose annotation = f.getAnnotation(Expose.class);
      if (annotation == null || (serialize ? !annotation.serialize() : !annotation.deserialize())) {
        return true;
      }
    }

    if (!serializeInnerClasses && isInnerClass(f.getType())) {
      return true;
    }

    if (isAnonymousOrLocal(f.getType())) {
      return true;
    }

    // Custom strategies run last, and the first one that matches excludes the field. When the list
    // is empty, no attributes object is created.
    List<vVuuVVvuVuVv> list = serialize ? serializationStrategies : deserializationStrategies;
    if (!list.isEmpty()) {
      FieldAttributes fieldAttributes = new FieldAttributes(f);
      for (vVuuVVvuVuVv classMatcher : list) {
        if (classMatcher.matchesMember(fieldAttributes)) {
          return true;
        }
      }
    }

    return false;
  }

  private boolean excludesClassByAnnotations(Class<?> clazz) {
    if (version != IGNORE_VERSION && !isValidVersion(clazz.getAnnotation(Since.class), clazz.getAnnotation(Until.class))) {
      return true;
    }

    if (!serializeInnerClasses && isInnerClass(clazz)) {
      return true;
    }

    if (isAnonymousOrLocal(clazz)) {
      return true;
    }

    return false;
  }

  /**
   * Returns true if the given class is excluded by the configuration.
   *
   * @param clazz the class to be considered for serialization or deserialization
   * @param serialize true if this is being considered for serialization;
   * false if it is being considered for deserialization
   */
  public boolean excludesClass(Class<?> clazz, boolean serialize) {
    return excludesClassByAnnotations(clazz) || excludesByStrategy(clazz, serialize);
  }

  private boolean excludesByStrategy(Class<?> clazz, boolean serialization) {
    List<vVuuVVvuVuVv> list = (serialization ? serializationStrategies : deserializationStrategies);
    for (vVuuVVvuVuVv classMatcher : list) {
      if (classMatcher.matchesClass(clazz)) {
        return true;
      }
    }
    return false;
  }

  private boolean isAnonymousOrLocal(Class<?> clazz) {
    // Enum constants that have bodies compile to anonymous classes, so enums are not treated as
    // anonymous or local here.
    return !Enum.class.isAssignableFrom(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
  }

  private boolean isInnerClass(Class<?> clazz) {
    // Only non-static member classes count as inner; static nested and top-level classes do not.
    return clazz.isMemberClass() && !isStaticClass(clazz);
  }

  private boolean isStaticClass(Class<?> clazz) {
    return (clazz.getModifiers() & Modifier.STATIC) != 0;
  }

  private boolean isValidVersion(Since since, Until until) {
    return isValidSince(since) && isValidUntil(until);
  }

  private boolean isValidSince(Since annotation) {
    // The lower bound is inclusive: with version 1.5, a since value of 1.5 is kept and 2.0 is
    // excluded.
    if (annotation != null)
      return !(annotation.value() > version);
    else
      return true;
  }

  private boolean isValidUntil(Until annotation) {
    // The upper bound is exclusive: with version 1.5, an until value of 1.5 is excluded and 2.0 is
    // kept.
    if (annotation != null)
      return !(annotation.value() <= version);
    else
      return true;
  }
}
