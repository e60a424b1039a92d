package app.core;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface ChangeListener {

    /**
     * t may be null; propertyIds must not be null.
     */
    void onChanged(@Nullable3 Object t, @NotNull List<? extends Object> propertyIds);

}
