package com.elrozo.virtual.client.ad;

import mirror.MethodParams;

import app.core.VVuVvvvVVvu;
import app.core.VuvVVvVuu;
import app.core.vvuVvvVvvuVVu;

/**
 * Mirror of the class named by ClassName. TYPE is loaded through the current application's class
 * loader during static initialization, so an application must already be bound.
 */
public class AdManager {
	public static String ClassName = "com.proxy.AdManager";
	public static String initListener = "initListener";
	@MethodParams({String.class, String.class})
	public static VVuVvvvVVvu<Boolean> isInsertEnable;
	@MethodParams({String.class, String.class})
	public static VVuVvvvVVvu<Void> preLoad;
	@MethodParams({String.class, String.class})
	public static VVuVvvvVVvu<Void> show;
	public static Class<?> TYPE = vvuVvvVvvuVVu.load(AdManager.class, ClassName, VuvVVvVuu.get().getCurrentApplication().getClassLoader());
}
