package app.core;

import android.os.Process;

import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.os.VUserHandle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * one hooked method of a system service: by default the call goes to the real service unchanged.
 */
public class VirtualHookBase {

    public String getHookName() {
        return null;
    }

    public boolean isEnabled() {
        return true;
    }

    /**
     * Runs before the call; false lets the call go to the real service without this hook.
     */
    public boolean shouldIntercept(Object who, Method method, Object... args) {
        return true;
    }

    public Object call(Object who, Method method, Object... args) {
        return invoke(who, method, args);
    }

    public Object invoke(Object who, Method method, Object... args) {
        try {
            return method.invoke(who, args);
        } catch (InvocationTargetException e) {
            throw VirtualHookBase.<RuntimeException>rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public Object onResult(Object who, Method method, Object[] args, Object result) {
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }

    public static String getHostPackageName() {
        return VirtualCore.get().getHostPkg();
    }

    public static String getCurrentPackage2() {
        return AppHolder.get().getCurrentPackage();
    }

    public static boolean isFromVirtualPackage() {
        return getCurrentPackage2() != null;
    }

    public static int getVirtualUid() {
        return Process.myUid();
    }

    public static int getUserId() {
        return VUserHandle.getUserId(getVirtualUid());
    }
}
