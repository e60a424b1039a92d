/*
 * Reflective accessors for fields of android.app.SyncNotedAppOp. The class is resolved once in the
 * static block through ReflectLoader. Every accessor first checks its FieldRef: setters then do
 * nothing, and getters fall back to a default.
 */
package app.core;

public class vVVuvVvuVuvu {
    public static Class<?> TYPE = null;
    public static FieldRef<Integer> mOpMode;
    public static FieldRef<String> mPackageName;
    
    static{
        TYPE = ReflectLoader.load(vVVuvVvuVuvu.class, "android.app.SyncNotedAppOp");
    }
    
    public static void mOpMode(Object receiver, int value){
        if(vVVuvVvuVuvu.mOpMode != null){
            vVVuvVvuVuvu.mOpMode.set(receiver, value);
        }
    }
    
    public static void mPackageName(Object receiver, String value){
        if(vVVuvVvuVuvu.mPackageName != null){
            vVVuvVvuVuvu.mPackageName.set(receiver, value);
        }
    }
    
    public static int mOpMode(Object receiver){
        if(vVVuvVvuVuvu.mOpMode != null){
            // A null field value would fail when unboxed here.
            return vVVuvVvuVuvu.mOpMode.get(receiver).intValue();
        }
        
        // The op mode defaults to 1 when the field reference is unresolved.
        return 1;
    }
    
    public static String mPackageName(Object receiver){
        if(vVVuvVvuVuvu.mPackageName != null){
            return vVVuvVvuVuvu.mPackageName.get(receiver);
        }
        
        return null;
    }
}
