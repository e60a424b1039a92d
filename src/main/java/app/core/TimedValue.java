/*
 * Holds an immutable value paired with a double duration, with data-class-style copying, equality,
 * hashing and string form. copy$default fills each omitted argument from an existing instance
 * according to mask bits. getDuration and getDurationValue return the same field.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceVersion(version = "1.3")
@ExperimentalApi
public final class TimedValue<T> {

    public final double duration;
    public final T value;

    public static TimedValue copy$default(TimedValue timedValue, Object obj, double d, int i, Object obj2) {
        // Bit 1 keeps the old value and bit 2 keeps the old duration. For example, mask 2 with obj
        // X gives copy(X, timedValue.duration).
        if ((i & 1) != 0) {
            obj = timedValue.value;
        }
        if ((i & 2) != 0) {
            d = timedValue.duration;
        }
        return timedValue.copy(obj, d);
    }

    public final T component1() {
        return this.value;
    }

    public final double getDuration() {
        return this.duration;
    }

    @NotNull
    public final TimedValue<T> copy(T value, double duration) {
        return new TimedValue<>(value, duration);
    }

    @Override
    @NotNull
    public String toString() {
        // The duration is shown through DurationFormat rather than as a raw double.
        return "TimedValue(value=" + this.value + ", duration=" + DurationFormat.format(this.duration) + ")";
    }

    @Override
    public int hashCode() {
        T t = this.value;
        // A null value hashes as 0, so the result is then just Double.hashCode(duration).
        return ((t != null ? t.hashCode() : 0) * 31) + Double.hashCode(this.duration);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimedValue)) {
            return false;
        }
        TimedValue that = (TimedValue) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode.
        return Intrinsics.areEqual(this.value, that.value) && Double.compare(this.duration, that.duration) == 0;
    }

    public TimedValue(T value, double duration) {
        this.value = value;
        this.duration = duration;
    }

    public TimedValue(Object obj, double d, DefaultConstructorMarker constructorMarker) {
        // The marker argument is ignored, and the erased cast to T accepts any object.
        this((T) obj, d);
    }

    public final T getValue() {
        return this.value;
    }

    public final double getDurationValue() {
        return this.duration;
    }
}
