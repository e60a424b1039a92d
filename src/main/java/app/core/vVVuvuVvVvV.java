/*
 * Kotlin property reference with no receiver, or an explicit one in the five-argument form.
 * Reading its value calls the property getter through Kotlin reflection.
 */
package app.core;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference0;

public class vVVuvuVvVvV extends PropertyReference0 {
    public vVVuvuVvVvV(KDeclarationContainer memberProvider, String str, String str2){
        // The container must be a ClassBasedDeclarationContainer, or the cast throws. The flag
        // argument is 1 when it is not a KClass and 0 otherwise.
        super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) memberProvider).getJClass(), str, str2, !(memberProvider instanceof KClass) ? 1 : 0);
    }
    
    @Override
    public Object get(){
        // The value is re-read through the reflective getter on every call.
        return getGetter().call();
    }
    
    @VVVuvVvuVu(version = "1.4")
    public vVVuvuVvVvV(Class cls, String str, String str2, int i){
        super(CallableReference.NO_RECEIVER, cls, str, str2, i);
    }
    
    @VVVuvVvuVu(version = "1.4")
    public vVVuvuVvVvV(Object obj, Class cls, String str, String str2, int i){
        super(obj, cls, str, str2, i);
    }
}
