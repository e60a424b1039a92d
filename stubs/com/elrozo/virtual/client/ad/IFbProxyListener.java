package com.elrozo.virtual.client.ad;

import android.os.IInterface;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: the binder listener that
 * receives the Facebook ad library's callbacks by method name.
 */
public interface IFbProxyListener extends IInterface {
}
