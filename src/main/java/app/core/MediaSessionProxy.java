/*
 * Hooks the "media_session" service interface. After the base hooks are installed, createSession
 * results are wrapped in a dynamic proxy that logs each call. When getController is called, that
 * proxy wraps the returned controller in a SessionHandler. The SessionHandler answers asBinder
 * with a ProxyBinder and passes the arguments of playback and control methods through
 * HookUtils.adjustArgs before forwarding them to the real controller. Exceptions from the real
 * objects are rethrown unwrapped through an erased generic cast.
 */
package app.core;

import android.annotation.TargetApi;
import android.os.IInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

@TargetApi(21)
public class MediaSessionProxy extends BaseSystemService {

    public static final String TAG = "vvvuuVvuuvVVV";
    public static final boolean DEBUG = BuildConfig.DEBUG;

    public MediaSessionProxy() {
        super(SessionManagerMirror.STUB.asInterface,"media_session");
    }

    /**
     * rawStub is not used; the proxy implements only SessionControllerReflect.TYPE and uses that
     * type's class loader.
     */
    public static IInterface newProxy(IInterface rawStub, InvocationHandler handler) {
        return (IInterface) Proxy.newProxyInstance(SessionControllerReflect.TYPE.getClassLoader(),
                new Class[]{SessionControllerReflect.TYPE}, handler);
    }

    public static IInterface wrapProxy(IInterface rawStub, InvocationHandler handler) {
        return newProxy(rawStub, handler);
    }

    public static IInterface newProxyFromClass(IInterface rawStub,InvocationHandler handler) {
        // Unlike newProxy, the loader and interface list come from rawStub's runtime class, via
        // HookUtils.getAllInterfaces.
        return (IInterface) Proxy.newProxyInstance(rawStub.getClass().getClassLoader(),
                HookUtils.getAllInterfaces(rawStub.getClass()), handler);
    }

    public static IInterface wrapProxyFromClass(IInterface rawStub,InvocationHandler handler) {
        return newProxyFromClass(rawStub,handler);
    }


    @Override
    public void installHooks() {
        super.installHooks();

        addHook(new MethodHook("createSession") {
            /**
             * 拦截createSession，代理返回的会话
             *
             * @param base   原服务对象
             * @param method Method对象
             * @param args   方法参数
             * @return 代理后的会话
             */
            @Override
            public Object invoke(Object base, Method method, Object... args) {
                try {
                    Object res = super.invoke(base, method, args);
                    // Results that are not an IInterface, including null, are returned unchanged.
                    if (!(res instanceof IInterface)) {
                        return res;
                    }
                    IInterface iInterface = (IInterface) res;
                    return wrapProxyFromClass(iInterface, new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
                            DebugLog.printInfo("ISession",method.getName());
                            try {
                                switch (method.getName()) {
                                    case "getController": {
                                        // Each getController call builds a new SessionHandler, so
                                        // each call returns a fresh controller proxy.
                                        IInterface invokeObj = (IInterface) method.invoke(iInterface, args);
                                        return new SessionHandler(invokeObj).proxy;
                                    }
                                }
                                return method.invoke(iInterface, args);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflection wrapper so callers see the original
                                // exception; sneakyThrow never returns, and the throw keyword only
                                // satisfies the compiler.
                                throw sneakyThrow(e.getCause());
                            }
                        }
                    });
                } catch (Throwable error) {
                    // Any Throwable, including one already unwrapped above, passes through
                    // unchanged.
                    throw sneakyThrow(error);
                }
            }

            // 不声明受检异常地重新抛出
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased, so a checked exception escapes without being declared.
                throw (T) thrown;
            }
        });
    }

    /**
     * Each handler pairs one real controller with its proxy; calls made on the proxy land in
     * invoke and are forwarded to target.
     */
    public class SessionHandler implements InvocationHandler {
        public IInterface target;
        public IInterface proxy;
        public final ProxyBinder binderProxy;

        public SessionHandler(IInterface target) {
            this.target = target;
            // The proxy is built with this handler, and it must exist before binderProxy, which is
            // built from it.
            this.proxy = wrapProxy(target,this);
            this.binderProxy = new ProxyBinder(target.asBinder(), proxy);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
            switch (method.getName()) {
                case "asBinder":
                    // When binderProxy is null, the call falls through and asBinder is forwarded
                    // to target.
                    if (binderProxy != null)
                        return binderProxy;
                    break;

                case "sendCommand":
                case "adjustVolume":
                case "sendMediaButton":
                case "sendCustomAction":
                case "setVolumeTo":
                case "registerCallback":
                case "rate":
                case "setPlaybackSpeed":
                case "play":
                case "playFromMediaId":
                case "playFromSearch":
                case "playFromUri":
                case "prepare":
                case "prepareFromMediaId":
                case "prepareFromSearch":
                case "prepareFromUri":
                case "skipToQueueItem":
                case "stop":
                case "pause":
                case "next":
                case "fastForward":
                case "rewind":
                case "previous":
                case "seekTo":
                    // args is modified in place, so the real controller receives the adjusted
                    // values; other method names are forwarded with their args as given.
                    HookUtils.adjustArgs(args);
                    break;
            }
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                // Rethrows the real controller's own exception rather than the reflection wrapper.
                throw rethrowCause(e.getCause());
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrowCause(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
