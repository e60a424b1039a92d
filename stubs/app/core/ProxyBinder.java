package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.FileDescriptor;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * a binder that behaves as the real one, except that its local interface is the given proxy, so
 * asInterface on it hands out the proxy.
 */
public class ProxyBinder extends Binder {
    private final IBinder base;
    private final IInterface proxy;

    public ProxyBinder(IBinder base, IInterface proxy) {
        this.base = base;
        this.proxy = proxy;
    }

    @Override
    public String getInterfaceDescriptor() {
        try {
            return base.getInterfaceDescriptor();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public boolean pingBinder() {
        return base.pingBinder();
    }

    @Override
    public boolean isBinderAlive() {
        return base.isBinderAlive();
    }

    /**
     * The descriptor argument is ignored, so every descriptor gets the proxy; android.os.Binder
     * returns its attached interface only when the descriptor matches the one given to
     * attachInterface, and null otherwise.
     */
    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return proxy;
    }

    @Override
    public void dump(FileDescriptor fd, String[] args) {
        try {
            base.dump(fd, args);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dumpAsync(FileDescriptor fd, String[] args) {
        try {
            base.dumpAsync(fd, args);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return base.transact(code, data, reply, flags);
    }

    @Override
    public void linkToDeath(DeathRecipient recipient, int flags) {
        try {
            base.linkToDeath(recipient, flags);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        return base.unlinkToDeath(recipient, flags);
    }
}
