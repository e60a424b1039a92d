/*
 * Declares an abstract resolver that yields a T from no input, from a list of names or from a list
 * of LinkItem entries; createLinkList hands callers a new empty ArrayList to fill.
 */
package app.core;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class LinkProvider<T> {

    /**
     * Void-typed provider whose three resolve methods all return null.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static class EmptyLinkProvider extends LinkProvider<Void> {

        @Override
        public Void resolveNames(List<String> names) {
            return null;
        }

        @Override
        public Void resolveLinks(List<LinkItem> linkItems) {
            return null;
        }

        @Override
        public Void resolve() {
            return null;
        }
    }

    @Required
    public abstract T resolve();

    @Required
    public abstract T resolveNames(List<String> names);

    @Required
    public abstract T resolveLinks(List<LinkItem> linkItems);

    @AppGroupsApi
    public List<LinkItem> createLinkList() {
        return new ArrayList<>();
    }

}
