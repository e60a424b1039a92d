/*
 * Static reflective handles for a class named by ClassName, loaded through the current
 * application's class loader at class initialization. AdProxyManager reads ClassName and
 * initListener to install its listener proxy, then routes platform id "1009" calls to the three
 * two-String method refs.
 */
package com.elrozo.virtual.client.ad;

import mirror.MethodParams;

import app.core.StaticMethodRef;
import app.core.AppHolder;
import app.core.ReflectLoader;

public class FbManager {
	public static String ClassName = "com.proxy.FbManager";
	public static String initListener = "initListener";
	@MethodParams({String.class, String.class})
	public static StaticMethodRef<Boolean> isInsertEnable;
	@MethodParams({String.class, String.class})
	public static StaticMethodRef<Void> preLoad;
	@MethodParams({String.class, String.class})
	public static StaticMethodRef<Void> show;
	public static Class<?> TYPE = ReflectLoader.load(FbManager.class, ClassName, AppHolder.get().getCurrentApplication().getClassLoader());
}
