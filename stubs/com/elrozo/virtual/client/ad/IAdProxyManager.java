package com.elrozo.virtual.client.ad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: the binder interface through
 * which the app drives the ad libraries loaded in a guest process. The stand-in is a local binder
 * only; nothing crosses processes.
 */
public interface IAdProxyManager extends IInterface {
    boolean init(IAdProxyListener listener, IFbProxyListener fbListener) throws RemoteException;

    boolean isInsertEnable(String platformId, String key, String spaceId) throws RemoteException;

    boolean preLoad(String platformId, String key, String spaceId) throws RemoteException;

    boolean show(String platformId, String key, String spaceId, boolean immediately) throws RemoteException;

    abstract class Stub extends Binder implements IAdProxyManager {
        public static final String DESCRIPTOR = "com.elrozo.virtual.client.ad.IAdProxyManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAdProxyManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IAdProxyManager ? (IAdProxyManager) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
