package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.elrozo.virtual.remote.vloc.VCell;
import com.elrozo.virtual.remote.vloc.VLocation;

import java.util.List;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * the engine's "virtual-loc" service: a fake location and fake cells per user and package, and
 * global ones.
 */
public interface ILocationService extends IInterface {
    int getMode(int userId, String pkg) throws RemoteException;

    void setMode(int userId, String pkg, int mode) throws RemoteException;

    void setCell(int userId, String pkg, VCell cell) throws RemoteException;

    void setAllCell(int userId, String pkg, List<VCell> cells) throws RemoteException;

    void setNeighboringCell(int userId, String pkg, List<VCell> cells) throws RemoteException;

    void setGlobalCell(VCell cell) throws RemoteException;

    void setGlobalAllCell(List<VCell> cells) throws RemoteException;

    void setGlobalNeighboringCell(List<VCell> cells) throws RemoteException;

    VCell getCell(int userId, String pkg) throws RemoteException;

    List<VCell> getAllCell(int userId, String pkg) throws RemoteException;

    List<VCell> getNeighboringCell(int userId, String pkg) throws RemoteException;

    void setLocation(int userId, String pkg, VLocation loc) throws RemoteException;

    VLocation getLocation(int userId, String pkg) throws RemoteException;

    void setGlobalLocation(VLocation loc) throws RemoteException;

    VLocation getGlobalLocation() throws RemoteException;

    /**
     * Base of an in-process implementation; asInterface finds it behind its binder.
     */
    abstract class Stub extends Binder implements ILocationService {
        public static final String DESCRIPTOR = "app.core.ILocationService";

        /**
         * No onTransact override, so a call from another process through this binder reaches none
         * of the methods.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ILocationService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A remote binder gives null here, whereas a generated AIDL stub wraps it in a proxy.
            return (ILocationService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
