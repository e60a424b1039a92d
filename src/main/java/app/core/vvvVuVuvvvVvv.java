/*
 * Adapts a Kotlin mutable property reference with two receivers, sending get and set through its
 * reflective getter and setter.
 */
package app.core;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.MutablePropertyReference2;

public class vvvVuVuvvvVvv extends MutablePropertyReference2 {

    public vvvVuVuvvvVvv(KDeclarationContainer container, String name, String signature) {
        // The owner class comes from the container, and the flag is 0 when the container is a
        // KClass and 1 otherwise.
        super(((ClassBasedDeclarationContainer) container).getJClass(), name, signature, !(container instanceof KClass) ? 1 : 0);
    }

    @VVVuvVvuVu(version = "1.4")
    public vvvVuVuvvvVvv(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public Object get(Object firstReceiver, Object secondReceiver) {
        return getGetter().call(firstReceiver, secondReceiver);
    }

    @Override
    public void set(Object firstReceiver, Object secondReceiver, Object value) {
        getSetter().call(firstReceiver, secondReceiver, value);
    }
}
