package app.core;

import androidx.annotation.RestrictTo;

import org.jetbrains.annotations.Nullable;

/**
 * An object that has a <code>label</code> property.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface Labeled {

    /**
     * The label, if any.
     */
    @Nullable
    CharSequence getLabel();
}
