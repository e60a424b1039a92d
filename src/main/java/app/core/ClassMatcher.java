package app.core;

import com.google.gson.FieldAttributes;

/**
 * A test applied to classes and to their members.
 */
public interface ClassMatcher {

    /**
     * See if this ClassMatcher matches the given Class
     *
     * @param clas the class to test
     * @return true if the Class matches the pattern implemented by this
     * ClassMatcher or false if not
     */
    public boolean matchesClass(Class<?> clas);

    /**
     * See if this ClassMatcher matches the given Member
     *
     * @param member the member to test
     * @return true if the Member matches the pattern implemented by this
     * ClassMatcher or false if not
     */
    public boolean matchesMember(FieldAttributes member);
}
