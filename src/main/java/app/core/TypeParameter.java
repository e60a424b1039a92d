package app.core;

import java.util.List;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.1")
public interface TypeParameter extends Classifier {
    @NotNull
    String getName();

    @NotNull
    List<Type2> getUpperBounds();

    @NotNull
    Variance getVariance();

    /**
     * True for a reified parameter, whose type stays available at runtime.
     */
    boolean isReified();
}
