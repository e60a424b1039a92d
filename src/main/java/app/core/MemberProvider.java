/*
 * Supplies a collection of Kotlin callables through getProperties.
 */
package app.core;

import kotlin.reflect.KCallable;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface MemberProvider {
    @NotNull
    Collection<KCallable<?>> getProperties();
}
