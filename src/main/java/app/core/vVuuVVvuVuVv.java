package app.core;

import com.google.gson.FieldAttributes;

/**
 * Decides which fields and classes JSON conversion leaves out.
 */
public interface vVuuVVvuVuVv {
    /**
     * True to leave out the field described by the attributes.
     */
    boolean matchesMember(FieldAttributes fieldAttributes);

    /**
     * True to leave out every value of the class.
     */
    boolean matchesClass(Class<?> clazz);
}
