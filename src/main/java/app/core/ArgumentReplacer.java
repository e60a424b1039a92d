/*
 * Rewrites one String argument of an intercepted call to the host package name, then leaves the
 * interception decision to the parent class; the argument position is fixed at construction.
 */
package app.core;

import java.lang.reflect.Method;

public class ArgumentReplacer extends ArgumentInterceptor {

    public int argIndex;

    public ArgumentReplacer(String methodName, int argIndex) {
        super(methodName);
        this.argIndex = argIndex;
    }

    @Override
    public boolean shouldIntercept(Object who, Method method, Object... args) {
        if (args != null) {
            int argIndex = this.argIndex;
            // A negative index counts from the end of the arguments
            if (argIndex < 0) {
                argIndex += args.length;
            }
            // Example: with argIndex -1 and three arguments, slot 2 is rewritten; an out-of-range
            // slot or a non-String value is left unchanged.
            if (0 <= argIndex && argIndex < args.length && args[argIndex] instanceof String) {
                args[argIndex] = VirtualHookBase.getHostPackageName();
            }
        }
        return super.shouldIntercept(who, method, args);
    }
}
