/*
 * Wraps an IInterface service instance in a BinderProxy and works with the instance held by
 * ServiceSingleton. A single shared instance lives in a static field and is created on the first
 * initInstance call. inject first stores the wrapped original in the singleton and then hands the
 * proxy to HookInjector. isInstalled returns true only when the singleton holds a non-null
 * instance other than that original.
 */
package app.core;

import android.os.IInterface;

import com.elrozo.virtual.client.hook.annotations.Inject;

import java.lang.reflect.Proxy;

@Inject(AccessibilityHook.class)
public class AccessibilityStub extends MethodProxy<BinderProxy<IInterface>> {
	public static final boolean DEBUG = BuildConfig.DEBUG;
	public static AccessibilityStub INSTANCE;
	public static final String TAG = "VACC";

	public AccessibilityStub() {
		// Wraps whatever instance ServiceSingleton currently knows at construction time.
		super(new BinderProxy<IInterface>(ServiceSingleton.ref.mKnownInstance(ServiceSingleton.INTERFACE_SINGLETON())));
	}

	public AccessibilityStub(IInterface original) {
		super(new BinderProxy<IInterface>(original));
	}

	public static AccessibilityStub getInstance() {
		return INSTANCE;
	}

	@Override
	public void inject() {
		IInterface original = this.getProxy().getOriginal();
		// A null original leaves the singleton's current instance as it was.
		if (original != null)
			ServiceSingleton.setmKnownInstance(original);
		if (DEBUG) {
			IInterface known = ServiceSingleton.getmKnownInstance();
			Logger.log(TAG, "inject " + known + ", isProxy " + Proxy.isProxyClass(known.getClass()), new Object[0]);
		}
		// HookInjector is built from the proxy's base interface and then given the proxy itself.
		HookInjector injector = new HookInjector(this.getProxy().getBaseInterface());
		injector.inject(this.getProxy());
	}

	@Override
	public boolean isInstalled() {
		IInterface known = ServiceSingleton.getmKnownInstance();
		if (known == null)
			return false;
		return this.getProxy().getOriginal() != known;
	}

	/**
	 * Later calls ignore their argument and return the instance made by the first call.
	 */
	public static AccessibilityStub initInstance(IInterface original) {
		if (INSTANCE == null)
			INSTANCE = new AccessibilityStub(original);
		return INSTANCE;
	}

}
