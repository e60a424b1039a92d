/*
 * Builds a dynamic proxy around an Android binder interface object: the inherited createProxy
 * produces the object, and a subclass supplies the InvocationHandler that receives every call made
 * on the returned proxy.
 */
package app.core;

import android.os.IInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public abstract class ProxyBinderFactory extends DefaultValueInvocationHandler {
	public ProxyBinderFactory(String methodNames) {
		super(methodNames);
	}

	@Override
	public Object createProxy(Object proxy, Method method, Object... args) {
		IInterface iInterface = (IInterface) super.createProxy(proxy, method, args);
		return newProxy(iInterface, createHandler(iInterface));
	}

	public Object newProxy(IInterface iInterface, InvocationHandler handler) {
		// getInterfaces lists only interfaces the runtime class declares directly, so interfaces
		// inherited through its superclasses are absent from the proxy.
		return Proxy.newProxyInstance(iInterface.getClass().getClassLoader(), iInterface.getClass().getInterfaces(), handler);
	}

	public abstract InvocationHandler createHandler(IInterface iInterface);
}
