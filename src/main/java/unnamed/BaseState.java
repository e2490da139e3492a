package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A Play services binder stub's base: attached under its descriptor, it checks the caller's
 * interface token and hands each call of the interface to onTransact(code, in, out). The int is the
 * shrunk stub's variant, kept by no caller.
 */
public abstract class BaseState extends Binder implements android.os.IInterface {
    public BaseState(String descriptor, int variant) {
        attachInterface(this, descriptor);
    }

    /** A stub whose own constructor the shrinker dropped (EmptyBaseState): no interface is attached. */
    protected BaseState() {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return onTransact(code, data, reply);
    }

    /** One call of the interface; false when the code is not one of its calls. */
    public abstract boolean onTransact(int code, Parcel in, Parcel out) throws RemoteException;
}
