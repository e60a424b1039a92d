/*
 * Abstract Kotlin property reference built on CallableReference. The constructors pass the
 * receiver and owner metadata upward, and isLateinit and isConst delegate to the reflected
 * KProperty from super.getReflected(). Equality compares owner, name, signature and bound receiver
 * against another PropertyReference2, or defers to the computed reflected property for any other
 * KProperty. toString prints the computed property, or a fallback text when compute() returns this
 * object itself.
 */
package app.core;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

/**
 * Property reference whose reflective queries are answered by the reflected property.
 */
public abstract class PropertyReference2 extends CallableReference implements KProperty {
    public PropertyReference2() {
    }

    /**
     * Creates a property reference bound to the given receiver.
     */
    @SinceVersion(version = "1.1")
    public PropertyReference2(Object receiver) {
        super(receiver);
    }

    /**
     * This constructor of a property reference accepts information about the owner, the property
     * name and its signature.
     */
    @SinceVersion(version = "1.4")
    public PropertyReference2(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0x01 of flags reaches the superclass, as the final boolean; e.g. flags 3 gives
        // true and flags 2 gives false.
        super(
                receiver,
                owner,
                name,
                signature,
                (flags & 0x01) == 0x01
        );
    }

    @SinceVersion(version = "1.1")
    @Override
    public KProperty getReflected() {
        // The cast needs the reflected callable to be a KProperty; any other type throws
        // ClassCastException.
        return (KProperty) super.getReflected();
    }

    @SinceVersion(version = "1.1")
    @Override
    public boolean isLateinit() {
        return getReflected().isLateinit();
    }

    @SinceVersion(version = "1.1")
    @Override
    public boolean isConst() {
        return getReflected().isConst();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof PropertyReference2) {
            PropertyReference2 other = (PropertyReference2) obj;
            // flags take no part in equality, and Intrinsics.areEqual lets two null bound
            // receivers compare equal.
            return getOwner().equals(other.getOwner())
                    && getName().equals(other.getName())
                    && getSignature().equals(other.getSignature())
                    && Intrinsics.areEqual(getBoundReceiver(), other.getBoundReceiver());
        }
        if (obj instanceof KProperty) {
            // Comparing against compute() lets this reference equal the actual reflected property
            // object it stands for.
            return obj.equals(compute());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The bound receiver is left out of the hash, so references that differ only in receiver
        // share a hash while staying consistent with equals.
        return ((getOwner().hashCode() * 31 + getName().hashCode()) * 31) + getSignature().hashCode();
    }

    @Override
    public String toString() {
        KCallable reflected = compute();
        // compute() returns this object when no reflected property could be obtained, which
        // selects the fallback text.
        if (reflected != this) {
            return reflected.toString();
        }
        return FileNameFormat.create("property ").append(getName()).append(" (Kotlin reflection is not available)").toString();
    }
}
