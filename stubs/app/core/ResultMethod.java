package app.core;

import java.lang.reflect.Method;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * answers the named service method with a fixed result instead of calling the real service.
 */
public class ResultMethod extends ArgumentInterceptor {
    private final Object result;

    public ResultMethod(String name, Object result) {
        super(name);
        this.result = result;
    }

    @Override
    public Object call(Object who, Method method, Object... args) {
        return result;
    }
}
