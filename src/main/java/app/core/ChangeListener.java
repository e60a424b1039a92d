/*
 * Callback that receives a nullable object plus a non-null list of changed property ids.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface ChangeListener {

    void onChanged(@Nullable Object t, @NotNull List<? extends Object> propertyIds);

}
