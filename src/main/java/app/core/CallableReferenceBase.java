/*
 * Abstract base that joins PropertyReference2 with KCallable; each constructor passes its
 * arguments unchanged to the matching superclass constructor.
 */
package app.core;

import kotlin.reflect.KCallable;

import kotlin.SinceKotlin;

public abstract class CallableReferenceBase extends PropertyReference2 implements KCallable {
    public CallableReferenceBase() {
    }

    @SinceKotlin(version = "1.1")
    public CallableReferenceBase(Object receiver) {
        super(receiver);
    }

    @SinceKotlin(version = "1.4")
    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
