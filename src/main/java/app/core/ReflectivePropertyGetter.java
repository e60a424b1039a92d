/*
 * Represents a Kotlin property reference that needs two receivers, and reads it by calling the
 * reflected getter with both.
 */
package app.core;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PropertyReference2;
import kotlin.reflect.KClass;

import kotlin.SinceKotlin;

public class ReflectivePropertyGetter extends PropertyReference2 {
    @Override 
    public Object get(Object receiver, Object argument) {
        return getGetter().call(new Object[]{receiver, argument});
    }

    public ReflectivePropertyGetter(MemberProvider owner, String name, String signature) {
        // Throws ClassCastException unless owner is a ClassBasedDeclarationContainer; the flag
        // passed on is 1 when owner is not a KClass and 0 when it is.
        super(((ClassBasedDeclarationContainer) owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    @SinceKotlin(version = "1.4")
    public ReflectivePropertyGetter(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
