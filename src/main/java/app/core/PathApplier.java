/*
 * Callback contract that applies a ResultProvider.ResultData to a FragmentResultListener.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public interface PathApplier extends ValueCallback {
    void apply(@NotNull FragmentResultListener ime, @NotNull ResultProvider.ResultData content);
}
