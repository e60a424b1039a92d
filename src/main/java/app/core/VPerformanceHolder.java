/*
 * Resolves a framework class by name through ReflectLoader and holds a static IInterface service
 * handle.
 */
package app.core;

import android.os.IInterface;

public class VPerformanceHolder {
    public static Class<?> TYPE = ReflectLoader.load(VPerformanceHolder.class, "com.vivo.framework.vperf.VPerformance");
    public static ServiceProvider<IInterface> sPerfService;
}
